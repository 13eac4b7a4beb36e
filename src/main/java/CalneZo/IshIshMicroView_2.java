/*
 * Declares a single operation that takes a FyCryptoAutoReward_2 and returns a MegaInEuroHilt_2
 * carrying no payload (Unit).
 */
package CalneZo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface IshIshMicroView_2 {
    public @NotNull MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull
                                                                  FyCryptoAutoReward_2 surveyAvailableRequest
    );
}
