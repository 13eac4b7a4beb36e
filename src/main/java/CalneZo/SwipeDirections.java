/*
 * Maps swipe-direction codes to labels and to zero-based indexes.
 */
package CalneZo;

public final class SwipeDirections {
    /**
     * Any value other than 1 or 2 gives the string "null", not a null reference.
     */
    public static String toString(int swipeDirection) {
        if (swipeDirection == 1) {
            return "LEFT";
        } else if (swipeDirection == 2) {
            return "RIGHT";
        } else {
            return "null";
        }
    }

    // Maps a 1-based value to its 0-based index; 0 has no mapping
    public static final int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        // Only 0 is rejected, so 1 gives 0 and 2 gives 1, while negative inputs pass and give
        // negative results, such as -1 giving -2.
        return value - 1;
    }
}
