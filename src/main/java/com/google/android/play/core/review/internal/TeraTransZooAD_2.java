package com.google.android.play.core.review.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TeraTransZooAD_2 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel BiFemtoTionServer() {
        Parcel obAll = Parcel.obtain();
        // The interface token has to come first so the receiving side can check the descriptor
        // before reading any arguments.
        obAll.writeInterfaceToken(this.descriptor);
        return obAll;
    }

    // Sends a one-way transaction with code 2; the given code is not used.
    protected final void MicroAbleTeraPoup(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 makes this a one-way call, so there is no reply parcel and no result comes
            // back.
            this.binder.transact(2, data, (Parcel) null, 1);
        } finally {
            // The parcel is recycled even if transact throws, so callers must not touch it
            // afterwards.
            data.recycle();
        }
    }

    // The interface descriptor is fixed; the passed one is ignored.
    protected TeraTransZooAD_2(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
