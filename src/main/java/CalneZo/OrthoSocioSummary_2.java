/*
 * Declares three methods; only b() returns a value, a MonoMicroThermoView_2.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public interface OrthoSocioSummary_2 {
    void a();
    @NotNull
    void c();
    @NotNull
    MonoMicroThermoView_2 b();
}
