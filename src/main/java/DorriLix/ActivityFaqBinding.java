/*
 * Binds the FAQ activity layout. inflate loads the layout and passes its root to bind, which finds
 * the recycler list and the loading bar by id. bind then wraps them, with the root, in a holder
 * whose fields are final. If a required view is absent, bind throws and names the resource id it
 * failed on.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull BaseRecyclerView recyclerView, @NonNull ContentLoadingProgressBar loadingBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params and attaching
        // happens solely through addView below. parent must therefore be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block past the constructor, leaving id at
        // the view that was missing. For example, a null loading bar leaves id at wl_loading for
        // the error message.
        missingId:
        {
            id = com.x.swift.guard.vpn.R.id.recycler_faq_list;
            BaseRecyclerView recyclerView = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.x.swift.guard.vpn.R.id.wl_loading;
            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a RelativeLayout, otherwise it throws
            // ClassCastException.
            return new ActivityFaqBinding((RelativeLayout) rootView, recyclerView, loadingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
