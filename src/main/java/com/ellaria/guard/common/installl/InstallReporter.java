/*
 * report runs two independent steps, each guarded by its own AtomicBoolean. The first registers
 * the listener once per process. The second sends a backend install report, but only while no
 * attribution is known and no report is in flight. The answer is handled in the callback that
 * RequestClient delivers on the main thread.
 */
package com.ellaria.guard.common.installl;

import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.ellaria.guard.common.installl.bean.InstallCallResponse;
import com.ellaria.guard.common.installl.bean.InstallParamsRequest;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Install bookkeeping at process start: hooks the install-attribution listener once, so the ad
 * state and the server list are refreshed when the attribution arrives (later calls register
 * nothing more).
 * Until the backend has answered once, the install is also reported to it; its answer (the
 * channel) is kept as the install attribution.
 */
public class InstallReporter {

    /** The backend's install report. */
    public static final String INSTALL_REPORT_URL = "/api/v1/report/install";

    /**
     * compareAndSet lets exactly one call per process through to the listener registration.
     */
    private static final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * True while a report request is in flight, so overlapping calls send only one report.
     */
    private static final AtomicBoolean reporting = new AtomicBoolean(false);

    public static void report() {
        if (registered.compareAndSet(false, true)) {
            AppOpenOptionHelper.registerListener();
        }
        // Returns when attribution is already known or a report is in flight. The listener step
        // above has already run in either case.
        if (InstallReferrerAttributionHandler.getInstallInfo() != null || !reporting.compareAndSet(false, true)) {
            return;
        }
        // No install-referrer source is in this build: the referrer is the default utm source.
        InstallParamsRequest request = new InstallParamsRequest();
        // The referrer is the default source in query form: a source "X" gives "utm_source=X". The
        // next line stores the bare source.
        request.mReferrer = "utm_source=" + InstallReferrerAttributionHandler.getDefaultUtmSource();
        request.mInfoSource = InstallReferrerAttributionHandler.getDefaultUtmSource();
        request.isFirstInstall = BaseAppOpenOptionHelper.isNewInstall();
        RequestClient.getInstance().post(INSTALL_REPORT_URL, request, InstallCallResponse.class, result -> {
            // Cleared before anything else, on every outcome, so that a later call can send the
            // report again.
            reporting.set(false);
            // A failed request, an empty reply (read as null) or a reply without cnl stores
            // nothing, and the next report call tries again.
            if (!result.isSuccessful() || result.getResult() == null || result.getResult().getCnl() == null) {
                return;
            }
            InstallInfoBean bean = new InstallInfoBean();
            bean.setCnl(result.getResult().getCnl());
            bean.setUtmSource(request.mInfoSource);
            // The attribution is marked true and dispatched, then the server-reported signal
            // follows, both on the main thread.
            InstallReferrerAttributionHandler.dispatchAttribution(true, bean);
            InstallReferrerAttributionHandler.dispatchServerReported();
        });
    }
}
