/*
 * Wraps the activity_home view tree in an object whose final fields hold its DrawerLayout root and
 * eight descendants, so callers can reach them without further lookups. Both inflate overloads
 * build the tree and pass it to bind. bind casts the root, resolves each child by id, and turns
 * the ll_drawer_main view into a PyroTriChronoSummary_2 through TeraTransZooAD. Only then does it
 * call the private constructor. Any absent child ends binding with an exception naming that id, so
 * a returned instance never has an unset field.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.x.swift.guard.vpn.R;

/**
* 主界面activityHome布局控件视图绑定类。
*/
public final class ActivityHomeBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView ivToolbarDrawer;

    /**
     * Holds the value that PyroTriChronoSummary_2.TeraTransZooAD returns for the ll_drawer_main
     * view, not that view itself.
     */
    @NonNull
    public final PyroTriChronoSummary_2 llDrawerMain;

    @NonNull
    public final RelativeLayout mainToolBar;

    @NonNull
    public final ImageView regionsCurrentRegionsIcon;

    @NonNull
    public final LinearLayout rlCotInfo;

    @NonNull
    public final RelativeLayout rlRegionFlagInfo;

    @NonNull
    public final TextView tvMainDownload;

    @NonNull
    public final TextView tvMainUpload;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is why each field can
     * be final and non-null.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView ivToolbarDrawer, @NonNull PyroTriChronoSummary_2 llDrawerMain,
            @NonNull RelativeLayout mainToolBar, @NonNull ImageView regionsCurrentRegionsIcon,
            @NonNull LinearLayout rlCotInfo, @NonNull RelativeLayout rlRegionFlagInfo,
            @NonNull TextView tvMainDownload, @NonNull TextView tvMainUpload) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.ivToolbarDrawer = ivToolbarDrawer;
        this.llDrawerMain = llDrawerMain;
        this.mainToolBar = mainToolBar;
        this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
        this.rlCotInfo = rlCotInfo;
        this.rlRegionFlagInfo = rlRegionFlagInfo;
        this.tvMainDownload = tvMainDownload;
        this.tvMainUpload = tvMainUpload;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must place getRoot() in the view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching is done explicitly below. parent must be non-null whenever attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a child is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException before any child id is checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.iv_toolbar_drawer;
            // The result is cast to the declared local type. A view of another class under this id
            // throws ClassCastException instead of producing null.
            ImageView ivToolbarDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarDrawer == null) {
                break missingId;
            }

            id = R.id.ll_drawer_main;
            View llDrawerMain = ViewBindings.findChildViewById(rootView, id);
            if (llDrawerMain == null) {
                break missingId;
            }
            // This conversion runs as soon as the view is found, before the remaining ids are
            // checked, so it still runs when a later lookup then fails.
            PyroTriChronoSummary_2 binding_llDrawerMain = PyroTriChronoSummary_2.TeraTransZooAD(llDrawerMain);

            id = R.id.main_tool_bar;
            RelativeLayout mainToolBar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.regions_current_regions_icon;
            ImageView regionsCurrentRegionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (regionsCurrentRegionsIcon == null) {
                break missingId;
            }

            id = R.id.rl_cot_info;
            LinearLayout rlCotInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlCotInfo == null) {
                break missingId;
            }

            id = R.id.rl_region_flag_info;
            RelativeLayout rlRegionFlagInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlRegionFlagInfo == null) {
                break missingId;
            }

            id = R.id.tv_main_download;
            TextView tvMainDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvMainDownload == null) {
                break missingId;
            }

            id = R.id.tv_main_upload;
            TextView tvMainUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvMainUpload == null) {
                break missingId;
            }

            return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, ivToolbarDrawer,
                    binding_llDrawerMain, mainToolBar, regionsCurrentRegionsIcon, rlCotInfo,
                    rlRegionFlagInfo, tvMainDownload, tvMainUpload);
        }
        // For example, if rl_cot_info is absent, id still holds the value set just before that
        // lookup, and getResourceName gives a name ending in ":id/rl_cot_info", which becomes the
        // tail of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
