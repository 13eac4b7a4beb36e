/*
 * Callback that receives a single non-null string value.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public interface DeciPseudoRetrofit_2 {
    void TeraTransZooAD(@NotNull String value);
}
