/*
 * Base for request handlers: subclasses compute a MegaInEuroHilt_2 result for a request in
 * TeraTransZooAD. InfraHydroList hands this handler, the request and a result callback to the
 * shared m5 runner.
 */
package CalneZo;

import com.pollfish.internal.m5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FenveRel_2<P, R>{

    @NotNull
    public final m5 TeraTransZooAD;

    public FenveRel_2(@NotNull m5 runner) {
        this.TeraTransZooAD = runner;
    }

    @NotNull
    public abstract MegaInEuroHilt_2<R> TeraTransZooAD(@Nullable P request);

    public final void InfraHydroList(P request, @NotNull Function1<? super MegaInEuroHilt_2<? extends R>, Unit> callback) {
        TeraTransZooAD.CybeNia(this, request, callback);
    }
}
