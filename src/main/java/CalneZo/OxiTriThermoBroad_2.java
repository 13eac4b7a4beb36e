/*
 * Takes an f4.a event, a message and an optional error result, which may be null.
 */
package CalneZo;

import com.pollfish.internal.f4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OxiTriThermoBroad_2 {
    void TeraTransZooAD(@NotNull f4.a event, @NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 applicationException);
}
