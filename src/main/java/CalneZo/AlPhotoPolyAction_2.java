/*
 * Adapts GarnoRel_2 calls that take SuperIdeoCryptoDesign_2 objects onto a TriFemtoMiniMenu_2.
 * Each design is reduced to the value its TeraTransZooAD() returns, and the menu's results are
 * returned unchanged.
 */
package CalneZo;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter that forwards design operations to a {@link TriFemtoMiniMenu_2}.
 */
public final class AlPhotoPolyAction_2 implements GarnoRel_2 {

    @NotNull
    public final TriFemtoMiniMenu_2 TeraTransZooAD;

    public AlPhotoPolyAction_2(@NotNull TriFemtoMiniMenu_2 menu) {
        this.TeraTransZooAD = menu;
    }

    @NotNull
    @Override
    public final MegaInEuroHilt_2<byte[]> IshMorphoSuperBroad(@NotNull SuperIdeoCryptoDesign_2 design) {
        return TeraTransZooAD.IshMorphoSuperBroad(design.TeraTransZooAD());
    }

    @NotNull
    @Override
    public final MegaInEuroHilt_2<Uri> CybeNia(@NotNull SuperIdeoCryptoDesign_2 design, @NotNull byte[] bytes) {
        return TeraTransZooAD.CybeNia(design.TeraTransZooAD(), bytes);
    }

    @NotNull
    @Override
    public final MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull String designId) {
        return TeraTransZooAD.TeraTransZooAD(designId);
    }

    @NotNull
    @Override
    public final MegaInEuroHilt_2<Unit> clear() {
        return TeraTransZooAD.clear();
    }

    @NotNull
    @Override
    public final MegaInEuroHilt_2 InfraHydroList(@NotNull ArrayList designs) {
        TriFemtoMiniMenu_2 local = TeraTransZooAD;
        // The designs argument is an ArrayList, which is a Collection, so collectionSizeOrDefault
        // returns its size rather than 10. The list is presized to exactly the number of ids
        // added.
        ArrayList ids = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(designs, 10)
        );
        // The unchecked cast makes any element that is not a SuperIdeoCryptoDesign_2 throw
        // ClassCastException here. A null element fails on the call below. Ids keep the input
        // order, and an empty input sends an empty list to the menu.
        for (SuperIdeoCryptoDesign_2 design : (ArrayList<SuperIdeoCryptoDesign_2>) designs) {
            ids.add(design.TeraTransZooAD());
        }
        return local.InfraHydroList(ids);
    }

}
