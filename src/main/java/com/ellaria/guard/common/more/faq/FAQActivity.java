/*
 * Shows the FAQ list. onCreate sets up a one-column RecyclerView backed by FaqAdapter, then
 * loadData builds the items on a background executor. Back on the UI thread, it hides the loading
 * view, shows the list and expands the first entry. initViews must come first, because the UI
 * callback uses loadingView, recyclerView and adapter.
 */
package com.ellaria.guard.common.more.faq;

import com.ellaria.guard.common.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ellaria.guard.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity {
    private View loadingView = null;
    private RecyclerView recyclerView = null;
    private FaqAdapter adapter = null;
    /**
     * Replaced wholesale on the executor thread and then read on the UI thread. The initial empty
     * list only matters before that.
     */
    private List<FaqItem> faqList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        initViews();
        loadData();
    }

    private void initViews() {
        setTitle("FAQ");
        loadingView = findViewById(R.id.wl_loading);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_faq_list);
        int orientation = StaggeredGridLayoutManager.VERTICAL;
        int spanCount = 1;
        // A staggered grid with span count 1 lays the items out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
        adapter = new FaqAdapter(this);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void loadData() {
        // Builds the list through the executor from BackgroundExecutor.get(), then hands it
        // back with runOnUiThread.
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread and passes the activity as the Context. buildFaqList
                // returns null only for a null context.
                faqList = FaqDataProvider.buildFaqList(FAQActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the activity is closing by the time the list arrives, no views are
                        // touched.
                        if (isFinishing()) {
                            return;
                        }
                        // The loading view and list are swapped only while the loading view is
                        // still visible.
                        if (loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        adapter.setData(faqList);
                        adapter.notifyDataSetChanged();
                         // Posted so it runs after the RecyclerView has laid out the new data.
                         // Before that, getChildCount would still be 0.
                         recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // With an empty list there are no children, so nothing is
                                // expanded.
                                if(recyclerView.getChildCount()>0) {
                                    // The cast holds only while the adapter creates
                                    // FaqViewHolder holders.
                                    FaqAdapter.FaqViewHolder vh = (FaqAdapter.FaqViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(0));
                                    // Toggles the first visible entry through the adapter's own
                                    // expandManager and expandListener.
                                    adapter.expandManager.toggle(vh,adapter.expandListener);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
