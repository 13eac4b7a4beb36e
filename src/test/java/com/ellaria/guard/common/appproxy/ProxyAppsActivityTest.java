/*
 * Robolectric tests for the app proxy screen, run against a device with two installed apps, Mail
 * and Maps. setUp initialises KvStorage, empties the static AppInfoCache list and installs both
 * apps. openScreen returns only once both rows are bound, and tapOption opens the options dialog
 * and clicks one of its rows by ID. The tests check that a single tap selects an app, that leaving
 * the screen starts Home once, and that an export to the clipboard followed by an import restores
 * the saved list.
 */
package com.ellaria.guard.common.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.WithBackend;
import com.bribeza.cache.storage.KvStorage;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProxyAppsActivityTest extends WithBackend {
    static final String MAIL = "org.example.mail";
    static final String MAPS = "org.example.maps";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        KvStorage.init(context);
        // Resets the static list, so the screen is built from the two apps installed below rather
        // than from anything left over from an earlier test.
        AppInfoCache.installedApps = new ArrayList<>();
        Waits.installApp(context, MAIL, "Mail", 10101);
        Waits.installApp(context, MAPS, "Maps", 10102);
    }

    private ProxyAppsActivity openScreen() {
        ProxyAppsActivity activity = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.app_proxy_list);
        // The list fills asynchronously. Two children means both apps have been bound.
        Waits.until(() -> list.getChildCount() == 2);
        return activity;
    }

    private void tapOption(ProxyAppsActivity activity, int optionId) {
        activity.findViewById(R.id.menu_app_proxy_more).performClick();
        // The dialog is added through the fragment manager after the click, so the test waits for
        // its tag before looking it up.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("proxy_option_dialog_show_tag") != null);
        ProxyOptionDialogFragment dialog = (ProxyOptionDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("proxy_option_dialog_show_tag");
        dialog.getView().findViewById(optionId).performClick();
    }

    @Test
    public void listsTheInstalledAppsAndATapLetsTheAppBypassTheVpn() {
        ProxyAppsActivity activity = openScreen();
        RecyclerView list = activity.findViewById(R.id.app_proxy_list);
        // A height of zero would mean the All apps row was never laid out.
        assertTrue("the \"All apps\" row is off the screen", activity.findViewById(R.id.rl_global_mode_status).getHeight() > 0);

        list.getChildAt(0).performClick();    // "Mail", first by name

        // After the tap, the stored selection holds only Mail, and global proxy mode is off.
        assertEquals(MAIL, ProxyAppsConfig.getSelectedAppsString(context));
        assertFalse(ProxyAppsConfig.isGlobalProxyMode());
        activity.onBackPressed();
        activity.finish();    // as the system then finishes a screen that is not its task's root
        // Leaving the screen must start Home with the app proxy launch source.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProxyAppsActivity.LAUNCH_SRC_APP_PROXY, home.getIntExtra("home_activity_launch_src", 0));
        // Drains every remaining started intent. Any further intent carrying the launch source
        // extra would mean Home was started a second time.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse("Home was started twice", next.hasExtra("home_activity_launch_src"));
        }
    }

    @Test
    public void anExportThenAnImportThroughTheClipboardRestoresTheList() {
        // Saves Maps as the only stored app before the screen opens, so the export holds a known
        // list.
        ProxyAppsConfig.saveAppList(new ArrayList<>(Collections.singletonList(MAPS)));
        ProxyAppsActivity activity = openScreen();
        tapOption(activity, R.id.rl_proxy_option_output);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The export text is a first line reading true, followed by the saved package name.
        assertEquals("true\n" + MAPS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((RecyclerView) activity.findViewById(R.id.app_proxy_list)).getChildAt(0).performClick();
        // Tapping Mail adds it to the list, so there are two entries before the import.
        assertEquals(2, ProxyAppsConfig.getSelectedAppsString(context).split("\n").length);

        tapOption(activity, R.id.rl_proxy_option_import);
        // The import runs asynchronously. Its success toast marks the point where the stored list
        // should again hold only Maps.
        Waits.until(() -> "Import Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MAPS, ProxyAppsConfig.getSelectedAppsString(context));
    }
}
