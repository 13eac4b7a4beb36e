/*
 * Converts datatransport Priority values to and from the integers 0, 1 and 2. A static block
 * builds both lookup tables once: a HashMap for the forward direction and a SparseArray for the
 * reverse. Each lookup method throws on a value or priority that is absent from its table.
 */
package TorneZo;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> valueToPriority = new SparseArray<>();
    private static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is derived from the forward one so the two cannot disagree. HashMap
        // key order is unsorted, but SparseArray.append falls back to a normal put when a key
        // arrives out of order.
        for (Priority currentPriority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(currentPriority), currentPriority);
        }
    }

    // Maps a stored integer value back to its Priority.
    @NonNull
    public static Priority fromValue(int value) {
        // SparseArray.get gives null for an absent key, such as 5, which becomes the exception
        // below.
        Priority result = valueToPriority.get(value);

        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return result;
    }

    // Maps a Priority to its integer value.
    public static int toValue(@NonNull Priority priority) {
        // Null for any Priority other than the three entered in the static block.
        Integer value = priorityToValue.get(priority);

        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value;
    }
}
