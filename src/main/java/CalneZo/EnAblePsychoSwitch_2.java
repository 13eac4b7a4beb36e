/*
 * Stores five components in static fields through InfraHydroList and builds a new IousExaZooAD_2
 * on each TeraTransZooAD call. Each one pairs a fresh TechnoZooThermoView_2 with a RenroRa_2 link
 * made from the fields. The setter must run first, because until then every field is null and the
 * link receives nulls.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the components used to build an {@link IousExaZooAD_2}.
 */
public final class EnAblePsychoSwitch_2 {

    public static BelriRex_2 TeraTransZooAD;
    public static OrthoSocioSummary_2 InfraHydroList;
    public static ItyHydroInterList_2 IshMorphoSuperBroad;
    public static ReTriAeroPsychoDesign_2 CybeNia;
    public static FulGeoShipFrame_2 BiFemtoTionServer;

    public static final void InfraHydroList(@NotNull BelriRex_2 daggerArg,
                                  @NotNull OrthoSocioSummary_2 summaryArg,
                                  @NotNull ItyHydroInterList_2 listArg,
                                  @NotNull ReTriAeroPsychoDesign_2 designArg,
                                  @NotNull FulGeoShipFrame_2 frameArg) {
        TeraTransZooAD = daggerArg;
        InfraHydroList = summaryArg;
        IshMorphoSuperBroad = listArg;
        CybeNia = designArg;
        BiFemtoTionServer = frameArg;
    }

    @NotNull
    public static final IousExaZooAD_2 TeraTransZooAD() {
        // A new menu is made on each call, so no two built objects share one.
        TechnoZooThermoView_2 menu = new TechnoZooThermoView_2();
        // The link takes the fields in the order TeraTransZooAD, IshMorphoSuperBroad,
        // InfraHydroList, CybeNia, BiFemtoTionServer. The list therefore comes before the summary,
        // unlike the setter's parameter order. Each conditional just passes the field through.
        RenroRa_2 link =
                new RenroRa_2(
                        TeraTransZooAD == null ? null : TeraTransZooAD,
                        IshMorphoSuperBroad == null ? null : IshMorphoSuperBroad,
                        InfraHydroList == null ? null : InfraHydroList,
                        CybeNia == null ? null : CybeNia,
                        BiFemtoTionServer == null ? null : BiFemtoTionServer);
        return new IousExaZooAD_2(menu, link);
    }

}
