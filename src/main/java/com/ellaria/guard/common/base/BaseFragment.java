/*
 * Fragment base that forwards runtime permission results to PermissionUtils and implements its
 * PermissionCallbacks interface. Subclasses can override the granted and denied hooks to react for
 * a given requestCode.
 */
package com.ellaria.guard.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bribeza.base.permission.PermissionUtils;

import java.util.List;

public class BaseFragment extends Fragment implements PermissionUtils.PermissionCallbacks {

    private static final String TAG = BaseFragment.class.getName();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass call runs first. This fragment is then handed to PermissionUtils as the
        // PermissionCallbacks target for the same requestCode.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> grantedPermissionsList) {
        grantedPermissionsList.size();
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> deniedPermissionsList) {
        deniedPermissionsList.size();

    }
}
