/*
 * Tracks one placement's pending flag, request time, ready flag, listener and ad id.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

public class RewardSlot {
    private String adId;
    private FulCryptoPetaRetrofit.InfraHydroList_2 listener;
    private boolean pending = false;
    private long timestamp = 0;
    private boolean ready;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public FulCryptoPetaRetrofit.InfraHydroList_2 getListener() {
        return listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void setListener(FulCryptoPetaRetrofit.InfraHydroList_2 listener) {
        this.listener = listener;
    }

    public void setReady(boolean ready) {
        // Setting ready either way clears the timestamp, so isActive then measures from time zero
        // and returns false.
        this.ready = ready;
        timestamp = 0;
    }

    public String getAdId() {
        return adId;
    }

    public void setPending(boolean pending, long time) {
        this.pending = pending;
        timestamp = time;
    }

    // a pending request only counts for ten seconds
    public boolean isActive() {
        // For example, pending set at 1000 ms is still active at 11000 ms, because 10000 is not
        // greater than the limit, but not at 11001 ms.
        if (System.currentTimeMillis() - timestamp > 10000) {
            return false;
        }
        return pending;
    }
}
