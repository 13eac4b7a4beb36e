/*
 * onCreate stores this in a static field; before that, get returns null, while getAppContext and
 * appContext throw IllegalStateException.
 */
package com.bribeza.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the one instance so code without a Context can reach the
 * application context.
 */
public class BaseApplication extends Application {
  private static BaseApplication instance;

  @Override
  public void onCreate() {
    // super.onCreate runs before the field is set, so instance stays null throughout the
    // superclass call.
    super.onCreate();
    instance = this;
  }

  public static BaseApplication get() {
    return instance;
  }

  public static Context getAppContext() {
    if (instance == null) {
      throw new IllegalStateException("the application has not been created yet");
    }
    return instance.getApplicationContext();
  }

  public static Context appContext() {
    return getAppContext();
  }
}
