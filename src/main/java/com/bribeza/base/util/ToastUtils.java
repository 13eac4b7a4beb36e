/*
 * All overloads end in show, which runs the toast inline when already on the main thread and posts
 * it there otherwise. The resource overloads resolve the string first.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.bribeza.base.app.BaseApplication;

/** Short toasts from any thread, shown on the main thread with the application context. */
public final class ToastUtils {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private ToastUtils() {
  }

  public static void showToast(@StringRes int resId) {
    // Uses BaseApplication.getAppContext() both to resolve the string and to show the toast.
    showToast(BaseApplication.getAppContext().getString(resId));
  }

  public static void showToast(Context context, @StringRes int resId) {
    // The string is resolved with the given context's resources, but the toast is shown with its
    // application context.
    show(context.getApplicationContext(), context.getString(resId));
  }

  public static void showToast(CharSequence text) {
    show(BaseApplication.getAppContext(), text);
  }

  private static void show(Context context, CharSequence text) {
    Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    if (Looper.myLooper() == Looper.getMainLooper()) {
      show.run();
    } else {
      MAIN.post(show);
    }
  }
}
