/*
 * Binds the guide_vip_activity view tree: inflate builds it, and bind finds the two required
 * children, fragment_layout and iv_close, by id. It returns them with the FrameLayout root in
 * final fields, or throws an exception naming the first absent id.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

/**
* 操作提示界面guideVipActivity布局控件视图绑定类。
*/
public final class GuideVipActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up by id below the root as a separate FrameLayout, so it is distinct from rootView
     * even though both share that type.
     */
    @NonNull
    public final FrameLayout fragmentLayout;

    @NonNull
    public final ImageView ivClose;

    private GuideVipActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentLayout, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, when given, only supplies layout params. It must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guide_vip_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideVipActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.fragment_layout;
            // The result is cast to FrameLayout at this assignment, so a view of another class
            // under this id throws ClassCastException rather than giving null.
            FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root is cast only once both children are found, so a root that is not a
            // FrameLayout fails with ClassCastException after the lookups.
            return new GuideVipActivityBinding((FrameLayout) rootView, fragmentLayout, ivClose);
        }
        // If only iv_close is absent, id holds its value from the second lookup, and the message
        // ends with a resource name ending in ":id/iv_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
