/*
 * Starts the application lazily, after the backend is up, and waits for the install report. It
 * then checks the report's method and referrer and the channel kept from the reply.
 */
package com.ellaria.guard.common.installl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.ellaria.guard.tool.AppLauncher;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.BackendServer;

/** At the app's start the install is reported to the backend, whose channel is kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InstallReporterTest {

    @After
    public void tearDown() {
        AppLauncher.stopBackend();
    }

    @Test
    public void appStartReportsInstallAndKeepsTheChannel() throws Exception {
        AppLauncher.newProcess();
        BackendServer backend = AppLauncher.startBackend();
        // With lazy loading on, this call creates the application, so its start-up requests go to
        // the backend started just above.
        RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 5000L;
        // Polls for up to 5 s until the attribution reply has been stored, settling 100 ms per
        // pass.
        while (InstallReferrerAttributionHandler.getInstallInfo() == null && System.currentTimeMillis() < end) {
            AppLauncher.settle(100L);
        }
        BackendServer.Request sent = null;
        // If several install reports were sent, the last one is checked.
        for (BackendServer.Request r : backend.received()) {
            if (r.path.equals(InstallReporter.INSTALL_REPORT_URL)) {
                sent = r;
            }
        }
        assertNotNull("no install report", sent);
        assertEquals("POST", sent.method);
        // The referrer is read from the JSON body as utm_source=organic, and the kept channel must
        // be organic.
        assertEquals("utm_source=organic", JsonParser.parseString(sent.body).getAsJsonObject().get("referrer").getAsString());
        assertNotNull("no attribution kept", InstallReferrerAttributionHandler.getInstallInfo());
        assertEquals("organic", InstallReferrerAttributionHandler.getInstallInfo().getCnl());
    }
}
