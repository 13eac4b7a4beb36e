/*
 * Client-side proxy for the in-app review service: it packs a string, a bundle and a callback
 * binder into a request parcel and hands it to the inherited transaction helper under code 2.
 */
package com.google.android.play.core.review.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CybeNia_2 extends zza implements MonoFulOusManager_2 {
    CybeNia_2(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void IveBiPsychoMove(String str, Bundle bundle, OrthoPsychoDesign_2 orthoPsychoDesign_2) throws RemoteException {
        Parcel parcel = zza();
        // The service reads the parcel in a fixed order, so the string, bundle and callback must
        // stay in this sequence.
        parcel.writeString(str);
        IshMorphoSuperBroad_2.IshMorphoSuperBroad(parcel, bundle);
        IshMorphoSuperBroad_2.CybeNia(parcel, orthoPsychoDesign_2);
        zzb(2, parcel);
    }
}
