package com.google.android.ump;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/** Parameters to describe how the {@link ConsentInformation} is requested. */
public class ConsentRequestParameters {
  /** Debug geography settings. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface DebugGeography {
    /**
     * With SOURCE retention only tools check these values, and setDebugGeography stores any int
     * without a range check.
     */
    int DEBUG_GEOGRAPHY_DISABLED = 0;

    int DEBUG_GEOGRAPHY_EEA = 1;

    int DEBUG_GEOGRAPHY_NOT_EEA = 2;
  }

  /**
   * This is computed once in build() and cannot change later, even if the builder's test device
   * list does.
   */
  private final boolean isTestDevice;
  private final int debugGeography;

  /** Used to create a {@link ConsentRequestParameters} object. */
  public static class Builder {
    private final List<String> testDeviceIds;
    private final Context applicationContext;
    private boolean forceTestDevice;
    private int debugGeography;

    /**
     * Creates a new {@link ConsentRequestParameters.Builder} object.
     *
     * @param context Context {@link Context}.
     */
    public Builder(@NonNull Context context) {
      testDeviceIds = new ArrayList<>();
      // 0 is DEBUG_GEOGRAPHY_DISABLED, so debug geography is off unless it is set.
      debugGeography = 0;
      // Keeping the application context means a Builder made from an Activity does not retain that
      // Activity.
      applicationContext = context.getApplicationContext();
    }

    /** Builds a {@link ConsentRequestParameters} object with properties matching this {@link Builder}. */
    @NonNull
    public ConsentRequestParameters build() {
      // The device is a test device if any of the three checks holds. The checks short-circuit, so
      // zzcl.zza is skipped when zzct.zza(true) is true. The id must equal a listed entry exactly.
      boolean testDevice = false;

      // Updates isTestDevice if this device is in the testing mode.
      if (zzct.zza(true)
          || testDeviceIds.contains(zzcl.zza(applicationContext))
          || forceTestDevice) {
        testDevice = true;
      }

      return new ConsentRequestParameters(testDevice, this);
    }

    /** Add a deviceID to force as a test device. */
    @NonNull
    public Builder addTestDeviceId(@NonNull String testDeviceId) {
      // Duplicates and order have no effect, because build() only checks membership.
      testDeviceIds.add(testDeviceId);
      return this;
    }

    /** Sets geography for debugging UMP behavior. */
    @NonNull
    public Builder setDebugGeography(@DebugGeography int debugGeography) {
      this.debugGeography = debugGeography;
      return this;
    }

    /** If true, this device is always treated as a test device. The default is false. */
    @NonNull
    @KeepForSdk
    public Builder setForceTestDevice(boolean forceTestDevice) {
      this.forceTestDevice = forceTestDevice;
      return this;
    }
  }

  /** Whether current device is configured as a test device. */
  public boolean isTestDevice() {
    return isTestDevice;
  }

  /** Returns the latest debug geography setting value. */
  public int getDebugGeography() {
    return debugGeography;
  }

  private ConsentRequestParameters(boolean isTestDevice, ConsentRequestParameters.Builder builder) {
    this.isTestDevice = isTestDevice;
    // Only the computed flag and the geography are kept; the id list and the force flag stay in
    // the builder.
    debugGeography = builder.debugGeography;
  }
}
