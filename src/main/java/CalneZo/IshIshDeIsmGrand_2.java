/*
 * Supplies one fixed Position, bottom right, both as a public constant and through a static
 * getter.
 */
package CalneZo;

import com.pollfish.builder.Position;

import org.jetbrains.annotations.NotNull;

public final class IshIshDeIsmGrand_2 {

    public static final @NotNull Position DEFAULT_POSITION = Position.BOTTOM_RIGHT;

    public static @NotNull Position getPosition() {
        return DEFAULT_POSITION;
    }
}
