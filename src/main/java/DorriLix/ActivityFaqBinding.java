package DorriLix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NanoTelePseudoAD_2;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

/**
 * View binding for activity_faq. It exposes the recycler list and the loading bar.
 */
public final class ActivityFaqBinding implements TechnoSocioShow.IshMorphoSuperBroad_2 {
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
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @NanoTelePseudoAD_2 ViewGroup parent, boolean attachToParent) {
        // Attached manually below rather than by inflate, so the view is added at most once.
        View root = inflater.inflate(SyvoVan.IshMorphoSuperBroad_2.UltraPreTransSwitch_2.activity_faq, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so a break reports exactly the first missing
        // view.
        missingId:
        {
            id = SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.recycler_faq_list;
            BaseRecyclerView recyclerView = (BaseRecyclerView) TechnoSocioShow.CybeNia_2.TeraTransZooAD(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after the recycler is found. A missing recycler stops the lookups
            // earlier.
            id = SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.wl_loading;
            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) TechnoSocioShow.CybeNia_2.TeraTransZooAD(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout, or this cast throws.
            return new ActivityFaqBinding((RelativeLayout) rootView, recyclerView, loadingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
