/*
 * Keeps three components in static fields, set together by InfraHydroList, and builds a new x3
 * from them on each TeraTransZooAD call. If the setter has not run first, those fields are still
 * null and x3 receives nulls.
 */
package CalneZo;

import com.pollfish.internal.x3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlMegaMiniSwitch_2 {

    @Nullable
    public static FemtoUnFyDeServer_2 TeraTransZooAD;

    @Nullable
    public static BelriRex_2 InfraHydroList;

    @Nullable
    public static EthnoNessPolyNormal_2 IshMorphoSuperBroad;

    public static final void InfraHydroList(@NotNull FemtoUnFyDeServer_2 serverArg, @NotNull BelriRex_2 daggerArg,
                                  @NotNull EthnoNessPolyNormal_2 normalArg) {
        TeraTransZooAD = serverArg;
        InfraHydroList = daggerArg;
        IshMorphoSuperBroad = normalArg;
    }

    @NotNull
    public static final x3 TeraTransZooAD() {
        // Each conditional yields the field itself, so a null field passes through as null.
        return new x3(TeraTransZooAD == null ? null : TeraTransZooAD, InfraHydroList == null ? null : InfraHydroList,
                IshMorphoSuperBroad == null ? null : IshMorphoSuperBroad);
    }

}
