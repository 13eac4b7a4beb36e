/*
 * Holds build-time flags. isDebugMode is a constant, so any branch on it is fixed when the app is
 * built.
 */
package com.ellaria.guard.common.constants;

/** Build-wide switches of the app. */
public final class APPConstants {
  private APPConstants() {
  }

  /** Debug builds use the ad networks' test unit ids. This build is a release build. */
  public static final boolean isDebugMode = false;
}
