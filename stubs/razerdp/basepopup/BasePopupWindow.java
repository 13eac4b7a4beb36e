// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow (io.github.razerdp:BasePopup), which no
// registry here serves: a content view shown over the activity's window in an android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popup;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private boolean backPressEnable = true;
    private boolean hideKeyboardOnDismiss;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            public void dismiss() {
                // The window closes itself on the back key (it fills the screen: no outside to
                // tap); as in BasePopup, only while back-press is enabled. dismiss() always closes.
                if (backPressEnable || dismissing) super.dismiss();
            }
        };
        // Transparent here, where BasePopup by default dims the screen behind the popup with a
        // translucent black.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
    }

    public Context getContext() {
        return context;
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, null, false));
    }

    public void setContentView(View view) {
        contentView = view;
        popup.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        popup.setOutsideTouchable(dismiss);
        return this;
    }

    public BasePopupWindow setKeyboardAdaptive(boolean adaptive) {
        // Only sets the window's soft-input mode; BasePopup moves the content above the keyboard
        // itself.
        popup.setSoftInputMode(adaptive ? android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : 0);
        return this;
    }

    public BasePopupWindow hideKeyboardOnDismiss(boolean hide) {
        hideKeyboardOnDismiss = hide;
        return this;
    }

    public void showPopupWindow() {
        // Like BasePopup, a popup made with a non-activity context shows over the activity its
        // content view was inflated in.
        Activity activity = findActivity(context);
        if (activity == null && contentView != null) activity = findActivity(contentView.getContext());
        if (activity == null || activity.isFinishing() || contentView == null) {
            return;
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) contentView.startAnimation(show);
    }

    /** The animation the content plays when shown; null for none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The animation the content plays when dismissed; null for none. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (hideKeyboardOnDismiss && contentView != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
        Animation hide = popup.isShowing() && contentView != null ? onCreateDismissAnimation() : null;
        if (hide != null) contentView.startAnimation(hide);
        dismissing = true;
        // The window closes at once, so a dismiss animation started above is cut short; BasePopup
        // waits for that animation to end before closing.
        if (popup.isShowing()) popup.dismiss();
        dismissing = false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
