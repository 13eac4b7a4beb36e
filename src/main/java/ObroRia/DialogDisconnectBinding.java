/*
 * Binds the dialog_disconnect view tree: inflate builds it, and bind finds the three required
 * children by id. bind either returns them with the RelativeLayout root in final fields or throws
 * naming the first id not found. No instance exists with a null field, because the constructor is
 * reachable only after all lookups succeed.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

/**
* 断开连接提示弹窗布局控件视图绑定类。
*/
public final class DialogDisconnectBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogDisconnect;

    @NonNull
    public final TextView dialogDisconnectNo;

    @NonNull
    public final TextView dialogDisconnectOk;

    private DialogDisconnectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogDisconnect, @NonNull TextView dialogDisconnectNo,
            @NonNull TextView dialogDisconnectOk) {
        this.rootView = rootView;
        this.dialogDisconnect = dialogDisconnect;
        this.dialogDisconnectNo = dialogDisconnectNo;
        this.dialogDisconnectOk = dialogDisconnectOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself when asked. parent therefore
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisconnectBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // Checks run in this fixed order, so when several children are absent, the message
            // names dialog_disconnect before the two text views.
            id = R.id.dialog_disconnect;
            LinearLayout dialogDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (dialogDisconnect == null) {
                break missingId;
            }

            id = R.id.dialog_disconnect_no;
            TextView dialogDisconnectNo = ViewBindings.findChildViewById(rootView, id);
            if (dialogDisconnectNo == null) {
                break missingId;
            }

            id = R.id.dialog_disconnect_ok;
            TextView dialogDisconnectOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogDisconnectOk == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups. A root that is not a
            // RelativeLayout therefore gets through the lookups and then fails with
            // ClassCastException.
            return new DialogDisconnectBinding((RelativeLayout) rootView, dialogDisconnect,
                    dialogDisconnectNo, dialogDisconnectOk);
        }
        // id holds the last value assigned before the break. If only dialog_disconnect_ok is
        // missing, the message ends with a resource name ending in ":id/dialog_disconnect_ok".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
