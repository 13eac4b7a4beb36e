/*
 * Collapses a Position into its horizontal side: 1 for any left position and 2 for any right one.
 */
package CalneZo;

import com.pollfish.builder.Position;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class DemoInMilliRetrofit_2 {

    @NotNull
    public static final int TeraTransZooAD(@NotNull Position position) {
        switch (position) {
            case TOP_LEFT: case MIDDLE_LEFT: case BOTTOM_LEFT:
                return 1;  // L
            case TOP_RIGHT: case MIDDLE_RIGHT: case BOTTOM_RIGHT:
                return 2;  // R
        }
        // Reached only for a Position outside the six listed, which throws instead of returning a
        // side.
        throw new NoWhenBranchMatchedException();
    }

}
