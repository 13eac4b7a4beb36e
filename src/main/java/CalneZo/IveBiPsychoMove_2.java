/*
 * Static holder that keeps a frame and a menu and builds objects from them. init must run first.
 * Each factory call creates a new instance from whatever init last stored, or from null if init
 * has not run.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class IveBiPsychoMove_2 {

    public static FulGeoShipFrame_2 frame;
    public static TriFemtoMiniMenu_2 menu;

    /**
     * Calling init again replaces both fields; objects created earlier keep the old values.
     */
    public static void init(@NotNull FulGeoShipFrame_2 frame, @NotNull TriFemtoMiniMenu_2 menu) {
        IveBiPsychoMove_2.frame = frame;
        IveBiPsychoMove_2.menu = menu;
    }

    public static @NotNull FenviNia_2 createManager() {
        return new FenviNia_2(frame);
    }

    public static @NotNull IshPhotoSocioHome_2 createSocioHome() {
        return new IshPhotoSocioHome_2(frame);
    }

    public static @NotNull AlPhotoPolyAction_2 createAction() {
        return new AlPhotoPolyAction_2(menu);
    }
}
