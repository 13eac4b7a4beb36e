/*
 * Each call copies the context's configuration, sets the default locale on the copy and builds a
 * new context from it, so the caller's context is left unchanged.
 */
package com.bribeza.base.localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Resources in the process's current default locale, even when the context was made in another. */
public final class LocaleResources {
  private LocaleResources() {
  }

  public static Resources get(Context context) {
    Configuration config = new Configuration(context.getResources().getConfiguration());
    config.setLocale(Locale.getDefault());
    return context.createConfigurationContext(config).getResources();
  }
}
