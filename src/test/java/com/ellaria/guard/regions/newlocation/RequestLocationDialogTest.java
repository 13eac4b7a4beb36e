/*
 * A Robolectric test that opens the request new location dialog from the regions screen and
 * searches for a region. Picking the one match must post it to the backend and open a result
 * dialog that names the region. The test then re-creates the activity and checks that the result
 * dialog still names the region. The await helper polls the main looper until a condition holds,
 * and the backend is stopped once, after all tests in the class have run.
 */
package com.ellaria.guard.regions.newlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.regions.RegionsActivity;
import com.ellaria.guard.tool.AppLauncher;
import com.x.swift.guard.vpn.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RequestLocationDialogTest {
    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    /**
     * Each round runs the tasks queued on the main looper, so results posted to the main thread
     * get delivered, and then sleeps 10 ms. After 10 seconds the final assertion fails the test if
     * the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedRegionIsPostedAndTheResultDialogNamesIt() throws Exception {
        BackendServer backend = AppLauncher.startBackend();
        ActivityController<RegionsActivity> controller = Robolectric.buildActivity(RegionsActivity.class).setup();
        RegionsActivity activity = controller.get();
        activity.findViewById(R.id.regions_request_new_location_btn).performClick();
        RequestLocationDialog dialog = (RequestLocationDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(RequestLocationDialog.TAG);
        RecyclerView list = dialog.getView().findViewById(R.id.request_new_location_list);
        // Waits until the full region list has loaded before searching, so the search filters real
        // data and not an empty list.
        await(() -> list.getAdapter().getItemCount() > 1);

        ((EditText) dialog.getView().findViewById(R.id.search_region_et)).setText("fra");
        // The search text fra must narrow the list to exactly one region.
        await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Builds and binds the holder for position 0 by hand, with view type 0, so the click runs
        // through the adapter's own binding code.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();

        // Waits for the request to reach the backend, then checks that its body asks for FR.
        await(() -> backend.received().stream().anyMatch(r -> r.path.equals("/api/v1/location/want")));
        assertTrue(backend.received().stream().anyMatch(r -> r.body.contains("\"want\":\"FR\"")));
        RequestLocationResultDialog result = (RequestLocationResultDialog) activity
                .getSupportFragmentManager().findFragmentByTag(RequestLocationResultDialog.TAG);
        assertNotNull(result);
        assertEquals("France", ((TextView) result.getView()
                .findViewById(R.id.request_new_location_result_region_name_tv)).getText().toString());

        controller.recreate();    // a rotation re-creates the dialog from its saved state
        // The dialog must be found again through the new activity's fragment manager, because the
        // earlier reference belongs to the destroyed activity.
        result = (RequestLocationResultDialog) controller.get()
                .getSupportFragmentManager().findFragmentByTag(RequestLocationResultDialog.TAG);
        assertEquals("France", ((TextView) result.getView()
                .findViewById(R.id.request_new_location_result_region_name_tv)).getText().toString());
    }
}
