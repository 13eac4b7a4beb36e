/*
 * A task that tears down the service binding held by the SuperChronoDesign_2 it was built with,
 * then always finishes with one more call on that same object.
 */
package com.google.android.play.core.review.internal;

final class UltraHyperContent_2 extends CalveLin_2 {
    final SuperChronoDesign_2 SocioPhotoTouch;

    UltraHyperContent_2(SuperChronoDesign_2 superChronoDesign_2) {
        super();
        this.SocioPhotoTouch = superChronoDesign_2;
    }

    @Override
    public final void TeraTransZooAD() {
        // The unbind steps run only when CybeNia returns a non-null value, so running this task
        // again after a teardown skips straight to the final call.
        if (SuperChronoDesign_2.CybeNia(this.SocioPhotoTouch) != null) {
            SuperChronoDesign_2.MonoFulOusManager(this.SocioPhotoTouch).CybeNia("Unbind from service.");
            // The connection is taken from the owner before any of its fields are changed by the
            // calls below.
            SuperChronoDesign_2.TeraTransZooAD(this.SocioPhotoTouch).unbindService(SuperChronoDesign_2.InfraHydroList(this.SocioPhotoTouch));
            SuperChronoDesign_2.CalveLin(this.SocioPhotoTouch, false);
            SuperChronoDesign_2.MicroAbleTeraPoup(this.SocioPhotoTouch, null);
            SuperChronoDesign_2.TechnoZooThermoView(this.SocioPhotoTouch, null);
        }
        // This line sits outside the check, so it runs whether or not any unbinding happened.
        SuperChronoDesign_2.UltraPreTransSwitch(this.SocioPhotoTouch);
    }
}
