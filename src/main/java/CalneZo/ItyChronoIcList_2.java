/*
 * Produces a LessOxiPhotoContent_2 for a BelriRex_2 in stages. It first asks the server source for
 * the content, then passes one part of that content to flagSource. If
 * MultiSuperReward_2.InfraHydroList accepts the flag result, that result is returned at once.
 * Otherwise the text and items loaders are given to manager as a list of Callables. On success the
 * caller receives the server content; otherwise it receives manager's result.
 */
package CalneZo;

import com.pollfish.internal.m5;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItyChronoIcList_2 extends FenveRel_2<BelriRex_2, LessOxiPhotoContent_2> {

    public final @NotNull IzeBioOusHydroHilt_2<BelriRex_2, LessOxiPhotoContent_2> server;
    public final @NotNull IzeBioOusHydroHilt_2<List<SuperIdeoCryptoDesign_2>, Unit> items;
    public final @NotNull IzeBioOusHydroHilt_2<String, Unit> textSource;
    public final @NotNull IzeBioOusHydroHilt_2<Boolean, Unit> flagSource;
    public final @NotNull m5 manager;

    public ItyChronoIcList_2(
            @NotNull IshAbleInterServer_2 server,
            @NotNull LessHyperMicroGrand_2 items,
            @NotNull OxiHemiTransServer_2 textSource,
            @NotNull BioMicroEuroGrand_2 flagSource,
            @NotNull m5 manager
    ) {
        // The same manager is handed to the superclass and also kept here for the loading call.
        super(manager);
        this.server = server;
        // Double cast through the raw type to change the generic parameters; nothing is checked at
        // runtime.
        this.items = (IzeBioOusHydroHilt_2<List<SuperIdeoCryptoDesign_2>, Unit>) (IzeBioOusHydroHilt_2) items;
        this.textSource = textSource;
        this.flagSource = flagSource;
        this.manager = manager;
    }

    @Override
    public final @NotNull MegaInEuroHilt_2<LessOxiPhotoContent_2> TeraTransZooAD(
            @Nullable BelriRex_2 arg
    ) {
        // A null argument returns the shared constant without calling any source.
        if (arg == null) {
            return MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        }

        MegaInEuroHilt_2 serverRes = server.InfraHydroList(arg);

        if (serverRes instanceof MegaInEuroHilt_2.InfraHydroList_2) {
            LessOxiPhotoContent_2 ousPhotoPolyView =
                    (LessOxiPhotoContent_2) ((MegaInEuroHilt_2.InfraHydroList_2) serverRes).TeraTransZooAD();

            MegaInEuroHilt_2 flagRes = flagSource.InfraHydroList(ousPhotoPolyView.TeraTransZooAD().IshMorphoSuperBroad());

            // When this check holds, flagRes is returned in place of content, and neither the text
            // nor the items are loaded.
            if (MultiSuperReward_2.InfraHydroList(flagRes)) {
                return (MegaInEuroHilt_2<LessOxiPhotoContent_2>) flagRes;
            }

            // load the text and the items concurrently
            serverRes = manager.TeraTransZooAD(
                    CollectionsKt.NanoTelePseudoAD(
                            new Callable[]{
                                    () -> loadText(this, ousPhotoPolyView),
                                    () -> loadItems(this, ousPhotoPolyView)
                            }
                    )
            );

            // Only the success or failure of the combined load counts; its payload is discarded
            // and the content from the server is returned.
            serverRes =
                    serverRes instanceof MegaInEuroHilt_2.InfraHydroList_2 ?
                            new MegaInEuroHilt_2.InfraHydroList_2<>(ousPhotoPolyView) :
                            serverRes;
        }

        // A server result that is not InfraHydroList_2 skips the flag and loading steps and is
        // returned here as is.
        return (MegaInEuroHilt_2<LessOxiPhotoContent_2>) serverRes;
    }

    /**
     * Static helper used by the Callable. It feeds one part of the content's TeraTransZooAD() to
     * the items source.
     */
    public static final MegaInEuroHilt_2 loadItems(ItyChronoIcList_2 list, LessOxiPhotoContent_2 ousPhotoPolyView) {
        return list.items.InfraHydroList(ousPhotoPolyView.TeraTransZooAD().TeraTransZooAD());
    }

    /**
     * Static helper that feeds the BiFemtoTionServer part of the same object to the text source.
     */
    public static final MegaInEuroHilt_2 loadText(ItyChronoIcList_2 list, LessOxiPhotoContent_2 ousPhotoPolyView) {
        return list.textSource.InfraHydroList(ousPhotoPolyView.TeraTransZooAD().BiFemtoTionServer());
    }
}
