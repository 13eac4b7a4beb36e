/*
 * Defines integer item-type codes 0 through 6 and builds, on first call, a cached list of the
 * supported ones. That list leaves out the none and second codes.
 */
package CalbeNo;

import java.util.ArrayList;
import java.util.List;

public class ItemType {
    public static final int ITEM_TYPE_NONE = 0;

    public static final int ITEM_TYPE_FIRST = 1;

    public static final int ITEM_TYPE_SECOND = 2;

    public static final int ITEM_TYPE_THIRD = 3;

    public static final int ITEM_TYPE_FOURTH = 4;

    public static final int ITEM_TYPE_FIFTH = 5;

    public static final int ITEM_TYPE_SIXTH = 6;

    private static List<Integer> supportedTypes;

    /**
     * The first call fills and caches the list. Later calls return that same list instance, so
     * callers see the order first, third, fourth, fifth, sixth.
     */
    public static List<Integer> getSupportedTypes() {
        if (supportedTypes != null) {
            return supportedTypes;
        }
        supportedTypes = new ArrayList<>();
        supportedTypes.add(ITEM_TYPE_FIRST);
        supportedTypes.add(ITEM_TYPE_THIRD);
        supportedTypes.add(ITEM_TYPE_FOURTH);
        supportedTypes.add(ITEM_TYPE_FIFTH);
        supportedTypes.add(ITEM_TYPE_SIXTH);
        return supportedTypes;
    }
}
