/*
 * Stateless helper for a permission result: it pairs each permission with its grant result and
 * hands the two lists to the callbacks, granted first.
 */
package com.bribeza.base.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Splits a runtime-permission result into granted and denied permissions for the callbacks. */
public final class PermissionUtils {
  private PermissionUtils() {
  }

  /** Told with the permissions granted and, separately, those denied in one request. */
  public interface PermissionCallbacks {
    void onPermissionGranted(int requestCode, List<String> grantedPermissionsList);

    void onPermissionDenied(int requestCode, List<String> deniedPermissionsList);
  }

  /** Each callback runs only when its list is not empty. */
  public static void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults, PermissionCallbacks callbacks) {
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    // The loop stops at the shorter array, so extras are dropped when lengths differ. For example,
    // [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] gives granted [CAMERA] and denied
    // [RECORD_AUDIO].
    for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        granted.add(permissions[i]);
      } else {
        denied.add(permissions[i]);
      }
    }
    // With null callbacks, the lists are built and then dropped. Empty arrays call neither
    // callback.
    if (callbacks == null) {
      return;
    }
    if (!granted.isEmpty()) {
      callbacks.onPermissionGranted(requestCode, granted);
    }
    if (!denied.isEmpty()) {
      callbacks.onPermissionDenied(requestCode, denied);
    }
  }
}
