/*
 * Shows a vertical list of share targets. onCreate inflates the layout, then setUpShareList
 * connects a RecyclerView to a ShareAdapter and asks ShareHelper for the items. The callback may
 * arrive off the main thread, so the adapter update and the hiding of the progress bar are posted
 * through runOnUiThread.
 */
package com.ellaria.guard.common.more.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.R;
import com.ellaria.guard.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {

    private void setUpShareList() {
        setTitle(R.string.share_title);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_share_list);
        final ShareAdapter adapter = new ShareAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // init has to run before loadShareItems, and it receives the application context rather
        // than the activity.
        ShareHelper.init(getApplicationContext());
        ShareHelper.loadShareItems(new ShareCallback<List<ShareItem>>() {
            @Override
            public void onResult(@NonNull final List<ShareItem> itemsModel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setItems(itemsModel);
                        // The progress bar stays visible until the first result arrives; an empty
                        // list still hides it.
                        findViewById(R.id.faq_progressbar).setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setUpShareList();
    }
}
