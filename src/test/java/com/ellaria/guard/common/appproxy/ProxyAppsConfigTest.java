/*
 * Tests ProxyAppsConfig directly: importing text, reading the old preferences file, and loading
 * apps split into stored and other apps. Two packages are installed for each test. Callbacks
 * arrive on other threads, so the tests block on a CountDownLatch for at most 5 s.
 */
package com.ellaria.guard.common.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ellaria.guard.common.WithBackend;
import com.bribeza.cache.storage.KvStorage;
import com.ellaria.guard.common.Waits;
import com.ellaria.guard.common.bean.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ProxyAppsConfigTest extends WithBackend {
    private static final String MAIL = ProxyAppsActivityTest.MAIL;
    private static final String MAPS = ProxyAppsActivityTest.MAPS;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        KvStorage.init(context);
        // The static installed-apps cache is cleared so each test sees exactly the two packages
        // installed below.
        AppInfoCache.installedApps = new ArrayList<>();
        Waits.installApp(context, MAIL, "Mail", 10101);
        Waits.installApp(context, MAPS, "Maps", 10102);
    }

    /**
     * Blocks until either callback fires; the result is true only on success. If neither callback
     * comes within 5 s, the assertion fails the test.
     */
    private boolean importText(String text) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean ok = new AtomicBoolean();
        ProxyAppsConfig.importConfig(context, text, new ProxyAppsConfig.ImportCallback() {
            @Override
            public void onSuccess() {
                ok.set(true);
                done.countDown();
            }

            @Override
            public void onFailure() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return ok.get();
    }

    @Test
    public void importOfTextWithoutTheFlagLineFailsAndKeepsTheList() throws Exception {
        ProxyAppsConfig.saveAppList(new ArrayList<>(Collections.singletonList(MAPS)));

        // Text without a leading flag line is rejected, and so is an empty string.
        assertFalse(importText(MAIL + "\n" + MAPS));
        assertFalse(importText(""));

        // Failed imports leave the stored list untouched.
        assertEquals(MAPS, ProxyAppsConfig.getSelectedAppsString(context));
    }

    @Test
    public void importFlaggedFalseStoresTheInstalledAppsNotListedAndNullStoresNone() throws Exception {
        // The false flag inverts the list: of the installed Mail and Maps, only the one not
        // listed, Maps, is stored.
        assertTrue(importText("false\n" + MAIL));
        assertEquals(MAPS, ProxyAppsConfig.getSelectedAppsString(context));

        // A true flag followed by the word null stores an empty list, not a package named null.
        assertTrue(importText("true\nnull"));
        assertEquals("", ProxyAppsConfig.getSelectedAppsString(context));
    }

    @Test
    public void theOldPreferencesFileFillsAnUnsetListButNotAClearedOne() {
        // The old preferences file is read only while the list has never been set.
        context.getSharedPreferences("go_free_vpn_android", Context.MODE_PRIVATE).edit()
                .putString("key_disallow_proxy_apps_pkg_names", MAPS).commit();
        assertEquals(MAPS, ProxyAppsConfig.getSelectedAppsString(context));

        // Saving an empty list marks the list as set, so the old file's value is ignored
        // afterwards.
        ProxyAppsConfig.saveAppList(new ArrayList<>());
        assertEquals("", ProxyAppsConfig.getSelectedAppsString(context));
    }

    @Test
    public void storedAppsLoadUntickedAndTheOthersTicked() throws Exception {
        ProxyAppsConfig.saveAppList(new ArrayList<>(Collections.singletonList(MAIL)));
        CountDownLatch done = new CountDownLatch(1);
        List<List<AppInfo>> result = new ArrayList<>();
        // The callback receives the stored apps and the remaining installed apps as two lists.
        ProxyAppsConfig.loadAppStatus(context, (stored, others) -> {
            result.add(stored);
            result.add(others);
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertEquals(MAIL, result.get(0).get(0).packageName);
        // Stored apps come back unticked and the others ticked; remainingCount equals the size of
        // the others list, here 1.
        assertFalse(result.get(0).get(0).selected);
        assertEquals(1, result.get(1).size());
        assertEquals(MAPS, result.get(1).get(0).packageName);
        assertTrue(result.get(1).get(0).selected);
        assertEquals(1, ProxyAppsConfig.remainingCount);
    }
}
