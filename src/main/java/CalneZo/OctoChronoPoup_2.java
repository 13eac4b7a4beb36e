/*
 * Adapts a result supplier and a result callback into a Runnable for an executor. Each run passes
 * the callback either the supplier's result or, when the thread is interrupted, the cancelled
 * result, on the thread that runs the task.
 */
package CalneZo;

import com.pollfish.internal.m5$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class OctoChronoPoup_2<T> implements Runnable {

    @NotNull
    public final Function0<MegaInEuroHilt_2<T>> OrthoSocioSummary;
    @NotNull
    public final Function1<MegaInEuroHilt_2<? extends T>, Unit> SocioPhotoTouch;

    public OctoChronoPoup_2(@NotNull m5$b supplier, @NotNull _c callback) {
        this.OrthoSocioSummary = supplier;
        // The cast through raw Function1 only widens the generic type; generics are erased, so
        // nothing is checked at runtime.
        this.SocioPhotoTouch = (Function1<MegaInEuroHilt_2<? extends T>, Unit>) (Function1) callback;
    }

    @Override
    public final void run() {
        // An interrupt before the work reports cancellation, and the supplier does not run.
        if (Thread.currentThread().isInterrupted()) {
            SocioPhotoTouch.invoke(MegaInEuroHilt_2.TeraTransZooAD_2.IzeInIzeMicroBroad_2.IshMorphoSuperBroad);
            return;
        }

        // An exception from the supplier propagates out of run(), and the callback is not invoked.
        MegaInEuroHilt_2<T> result = OrthoSocioSummary.invoke();

        // Checked again after the work, so an interrupt during a long supplier call discards its
        // result and reports cancellation instead.
        if (Thread.currentThread().isInterrupted()) {
            SocioPhotoTouch.invoke(MegaInEuroHilt_2.TeraTransZooAD_2.IzeInIzeMicroBroad_2.IshMorphoSuperBroad);
        } else {
            SocioPhotoTouch.invoke(result);
        }
    }
}
