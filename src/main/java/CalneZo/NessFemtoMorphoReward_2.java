/*
 * Runs work off the calling thread and hands results back on a Looper thread. InfraHydroList
 * queues single tasks on a one-thread executor, and IshMorphoSuperBroad posts a callback with its
 * result to the Handler. TeraTransZooAD runs a batch of callables on a lazily created fixed pool,
 * blocks until all finish, and folds their results into one Unit result. The latest single-task
 * future and the latest batch futures sit in volatile fields so that shutdown() can cancel them
 * with interruption.
 */
package CalneZo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NessFemtoMorphoReward_2 implements InfraAlMegaAction_2 {

    /**
     * Upper bound on batch pool threads; the pool gets min(batch size, this value).
     */
    public final int TeraTransZooAD;

    /**
     * Created by the first batch call and sized from that batch, then reused by every later batch.
     */
    @Nullable
    public ExecutorService MonoFulOusManager;

    /**
     * Bound to the looper given at construction, so posted callbacks run on that looper's thread.
     */
    @NotNull
    public final Handler InfraHydroList;

    /**
     * One thread, so tasks submitted through InfraHydroList run one at a time in submission order.
     */
    @NotNull
    public final ExecutorService BiFemtoTionServer;

    /**
     * Futures of the current or most recent batch; kept after a normal finish, cleared on
     * interrupt, on an unexpected exception and by shutdown().
     */
    @Nullable
    public volatile List<? extends Future<?>> CybeNia;

    /**
     * Future of the latest single task; each submission overwrites it, so shutdown() can cancel
     * only the most recent one.
     */
    @Nullable
    public volatile Future<?> IshMorphoSuperBroad;

    /**
     * Initializes {@link NessFemtoMorphoReward_2} with the given {@link Looper} instance.
     *
     * @param mainThreadLooper The main thread {@link Looper} instance used to run the callback.
     * @param maxThreads The maximum number of threads used when running multiple tasks
     */
    public NessFemtoMorphoReward_2(@NotNull Looper mainThreadLooper, int maxThreads) {
        this.TeraTransZooAD = maxThreads;
        this.InfraHydroList = new Handler(mainThreadLooper);
        this.BiFemtoTionServer = Executors.newSingleThreadExecutor();
    }

    /**
     * The {@link NessFemtoMorphoReward_2} constructor uses the application's main
     * {@link Looper} instance to run the callback.
     */
    public NessFemtoMorphoReward_2() {
        // Main looper, and at most ten threads in the batch pool.
        this(Looper.getMainLooper(), 10);
    }

    @Override
    public final void InfraHydroList(@NotNull OctoChronoPoup_2 task) {
        try {
            // If submit throws, the task never runs, any callback it carries is never invoked, and
            // the previous future stays in IshMorphoSuperBroad.
            IshMorphoSuperBroad = BiFemtoTionServer.submit(task);
        } catch (Exception e) {
            // submission failures are ignored
        }
    }

    @Override
    public final void IshMorphoSuperBroad(@NotNull Function1 callback, @NotNull MegaInEuroHilt_2 result) {
        // The callback runs on the handler's looper thread, not on the worker thread that produced
        // the result.
        InfraHydroList.post(() -> CybeNia(callback, result));
    }

    public static final void CybeNia(Function1 callback, MegaInEuroHilt_2 result) {
        callback.invoke(result);
    }

    @Override
    @NotNull
    public final <R> MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull List<? extends Callable<MegaInEuroHilt_2<R>>> callables) {
        // Pool size is fixed by the first batch: a first batch of 3 callables with the default
        // limit of 10 gives 3 threads, and a later batch of 20 still runs on those 3.
        if (MonoFulOusManager == null) {
            MonoFulOusManager = Executors.newFixedThreadPool(
                    kotlin.ranges.RangesKt.coerceAtMost(callables.size(), TeraTransZooAD));
        }

        try {
            ExecutorService service = MonoFulOusManager;
            // invokeAll blocks until every callable has finished, so each future.get() below
            // returns at once.
            CybeNia = service != null ? service.invokeAll(callables) : null;

            ArrayList<MegaInEuroHilt_2<?>> results = new ArrayList<>();

            List<? extends Future<?>> currentFutures = CybeNia;
            for (Future<?> future : currentFutures) {
                // A callable that threw surfaces here as an ExecutionException, and a future
                // cancelled by shutdown() as a CancellationException; both reach the generic catch
                // and become RenroRa_2.
                Object completed = future.get();

                // Values that are not MegaInEuroHilt_2, null included, are skipped and count as
                // neither success nor failure.
                if (completed instanceof MegaInEuroHilt_2) {
                    MegaInEuroHilt_2<?> checkedMegaInEuroHilt = (MegaInEuroHilt_2<?>) completed;
                    results.add(checkedMegaInEuroHilt);
                }
            }

            // A single cancelled task makes the whole batch cancelled
            boolean isAnyCancelled = false;
            for (MegaInEuroHilt_2<?> result : results) {
                if (result instanceof MegaInEuroHilt_2.TeraTransZooAD_2.IzeInIzeMicroBroad_2) {
                    isAnyCancelled = true;
                    break;
                }
            }

            if (isAnyCancelled) {
                return MegaInEuroHilt_2.TeraTransZooAD_2.IzeInIzeMicroBroad_2.IshMorphoSuperBroad;
            }

            Pair<List<MegaInEuroHilt_2<?>>, List<MegaInEuroHilt_2<?>>> partition;
            {
                // Splits the results by MultiSuperReward_2.IshMorphoSuperBroad; only the list
                // where it returned false is used below.
                ArrayList<MegaInEuroHilt_2<?>> destinationTrue = new ArrayList<>();
                ArrayList<MegaInEuroHilt_2<?>> destinationFalse = new ArrayList<>();
                for (Object element : results) {
                    if (MultiSuperReward_2.IshMorphoSuperBroad(
                            (MegaInEuroHilt_2<? extends Object>) element)
                    ) {
                        destinationTrue.add((MegaInEuroHilt_2<?>) element);
                    } else {
                        destinationFalse.add((MegaInEuroHilt_2<?>) element);
                    }
                }
                partition = new Pair<>(destinationTrue, destinationFalse);
            }
            List<MegaInEuroHilt_2<?>> failure = partition.component2();

            // If the check holds for every collected result, or nothing was collected, the batch
            // succeeds with Unit.
            if (failure.isEmpty()) {
                return new MegaInEuroHilt_2.InfraHydroList_2<>(Unit.INSTANCE);
            }

            ArrayList<MegaInEuroHilt_2.TeraTransZooAD_2> adExceptions = new ArrayList<>();

            Iterator<MegaInEuroHilt_2<?>> iterator = failure.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Failures that are not TeraTransZooAD_2 are dropped; if none remain, the map
                // stays empty, its key count is 0, and an ItyAbleBiPostAction with an empty list
                // is returned.
                MegaInEuroHilt_2.TeraTransZooAD_2 error = next instanceof MegaInEuroHilt_2.TeraTransZooAD_2
                        ? (MegaInEuroHilt_2.TeraTransZooAD_2) next
                        : null;

                if (error != null) {
                    adExceptions.add(error);
                }
            }

            // Errors sharing the same IshMorphoSuperBroad() and CybeNia() pair fall into
            // one group, kept in first-seen order. Keys (A,x), (A,x), (B,y) give two groups, so
            // all three errors are wrapped in ItyAbleBiPostAction.
            LinkedHashMap<Pair<?, ?>, List<MegaInEuroHilt_2.TeraTransZooAD_2>> adExceptionGroups = new LinkedHashMap<>();
            for (final MegaInEuroHilt_2.TeraTransZooAD_2 exception : adExceptions) {
                Pair<?, ?> key = new Pair<>(
                        exception.IshMorphoSuperBroad(),
                        exception.CybeNia()
                );
                List<MegaInEuroHilt_2.TeraTransZooAD_2> group = adExceptionGroups.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    adExceptionGroups.put(key, group);
                }
                group.add(exception);
            }
            List<MegaInEuroHilt_2.TeraTransZooAD_2> adExceptionsList =
                    kotlin.collections.CollectionsKt.flatten(adExceptionGroups.values());
            // A single key means every error shares the same pair, so one error is returned
            // instead of a wrapper.
            if (adExceptionGroups.keySet().size() == 1) {
                return (MegaInEuroHilt_2.TeraTransZooAD_2) kotlin.collections.CollectionsKt.EvmeRia(adExceptionsList);
            } else {
                return new MegaInEuroHilt_2.TeraTransZooAD_2.ItyAbleBiPostAction(adExceptionsList);
            }
        } catch (InterruptedException ignored) {
            CybeNia = null;
            return MegaInEuroHilt_2.TeraTransZooAD_2.IzeInIzeMicroBroad_2.IshMorphoSuperBroad;
        } catch (Exception unexpectedException) {
            // Any other exception is returned as RenroRa_2 instead of being thrown.
            CybeNia = null;
            return new MegaInEuroHilt_2.TeraTransZooAD_2.RenroRa_2(unexpectedException);
        }
    }

    @Override
    public final void shutdown() {
        // Each volatile field is read once into a local, so a concurrent reset to null between the
        // check and the loop cannot cause a NullPointerException.
        List<? extends Future<?>> currentFutures = CybeNia;
        if (currentFutures != null) {
            for (Future<?> future : currentFutures) {
                future.cancel(true);
            }
        }

        Future<?> currentPending = IshMorphoSuperBroad;
        if (currentPending != null) {
            // cancel(true) interrupts a running OctoChronoPoup_2, which then reports cancellation
            // if it sees the flag; a task that has not started never runs, so its callback never
            // fires.
            currentPending.cancel(true);
        }

        // Clearing both fields keeps a second shutdown() from cancelling the same futures again;
        // both executors are left running and can still take work.
        IshMorphoSuperBroad = null;
        CybeNia = null;
    }
}
