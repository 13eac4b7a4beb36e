/*
 * Receives replies from the review service on the callback interface named below, handling only
 * transaction code 2.
 */
package com.google.android.play.core.review.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThermoPsychoSwitch_2 extends InfraHydroList_2 implements OrthoPsychoDesign_2 {
    public ThermoPsychoSwitch_2() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean BiFemtoTionServer(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false for other codes leaves them to the inherited dispatch instead of
        // consuming them here.
        if (code != 2) {
            return false;
        }
        // The Bundle is read first because the reply parcel carries it ahead of any further data.
        Bundle bundle = (Bundle) IshMorphoSuperBroad_2.TeraTransZooAD(data, Bundle.CREATOR);
        IshMorphoSuperBroad_2.InfraHydroList(data);
        zzb(bundle);
        return true;
    }
}
