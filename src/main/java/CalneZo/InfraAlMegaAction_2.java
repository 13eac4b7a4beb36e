/*
 * Contract that accepts OctoChronoPoup_2 tasks, a Function1 paired with a MegaInEuroHilt_2, and a
 * list of Callables yielding one Unit result, plus shutdown.
 */
package CalneZo;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface InfraAlMegaAction_2 {
   void InfraHydroList(@NotNull OctoChronoPoup_2 task);

   void IshMorphoSuperBroad(@NotNull Function1 block, @NotNull MegaInEuroHilt_2 signal);

   @NotNull
   <R> MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull List<? extends Callable<MegaInEuroHilt_2<R>>> tasks);

   void shutdown();
}
