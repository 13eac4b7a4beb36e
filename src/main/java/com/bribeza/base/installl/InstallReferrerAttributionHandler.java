/*
 * Static hub between the attribution source and its listeners. dispatchAttribution stores a
 * successful bean in KvStorage first, then both dispatch methods post one loop over the listeners
 * to the main looper. getInstallInfo reads the stored copy back on every call.
 */
package com.bribeza.base.installl;

import android.os.Handler;
import android.os.Looper;

import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.KvStorage;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the install attribution (stored in the cache once it is known) and tells the registered
 * listeners, on the main thread, when the attribution source delivers it.
 */
public final class InstallReferrerAttributionHandler {
  private static final String KEY_INSTALL_INFO = "sp_key_install_info";
  /** utm_source sent when no attribution is known. */
  public static final String DEFAULT_UTM_SOURCE = "organic";
  /**
   * Copy-on-write lets the posted loops iterate a snapshot while other threads register listeners.
   * addIfAbsent keeps one entry per listener.
   */
  private static final CopyOnWriteArrayList<OnInstallAttributionListener> LISTENERS =
      new CopyOnWriteArrayList<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private InstallReferrerAttributionHandler() {
  }

  public static void registerInstallInfoBeanListener(OnInstallAttributionListener listener) {
    LISTENERS.addIfAbsent(listener);
  }

  /** The stored attribution, or null while none is known. */
  public static InstallInfoBean getInstallInfo() {
    return KvStorage.getObject(KEY_INSTALL_INFO, null, InstallInfoBean.class);
  }

  public static String getDefaultUtmSource() {
    return DEFAULT_UTM_SOURCE;
  }

  /** Called by the attribution source; a successful bean is stored before listeners hear it. */
  public static void dispatchAttribution(boolean isSuccess, InstallInfoBean bean) {
    // A failure or a null bean leaves any earlier stored attribution in place. Listeners still
    // hear the call, with isSuccess passed as given.
    if (isSuccess && bean != null) {
      KvStorage.put(KEY_INSTALL_INFO, bean);
    }
    // The listener list is read when the post runs, so a listener registered before then also
    // hears this result.
    MAIN.post(() -> {
      for (OnInstallAttributionListener l : LISTENERS) {
        l.onAttributionReceived(isSuccess, bean);
      }
    });
  }

  /** Called once the attribution has been sent to the backend. */
  public static void dispatchServerReported() {
    MAIN.post(() -> {
      for (OnInstallAttributionListener l : LISTENERS) {
        l.onAttributionServerReported();
      }
    });
  }
}
