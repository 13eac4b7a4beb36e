/*
 * Binds the splash activity layout. inflate loads it and passes the root to bind, which looks up
 * the single Lottie animation view by id. bind returns a holder with final fields, or throws
 * naming the id when that view is absent.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView splashLottieView;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView splashLottieView) {
        this.rootView = rootView;
        this.splashLottieView = splashLottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params. parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and keeps id set to the missing view's
        // id, which the exception message then resolves to a name.
        missingId:
        {
            id = com.x.swift.guard.vpn.R.id.splash_lottie_view;
            LottieAnimationView splashLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (splashLottieView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, splashLottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
