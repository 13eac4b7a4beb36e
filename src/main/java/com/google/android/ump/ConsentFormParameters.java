package com.google.android.ump;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/** Parameters to define properties of a {@link ConsentForm}. */
public class ConsentFormParameters {
  /**
   * This is null when the builder never set it, and getRequestParameters returns it as is.
   */
  @Nullable
  private final ConsentRequestParameters requestParameters;
  /**
   * This is false unless setEnabled(true) was called, because boolean fields default to false.
   */
  private final boolean enabled;
  @Nullable
  private final String name;

  public boolean isEnabled() {
    return enabled;
  }

  @Nullable
  public final String getName() {
    return name;
  }

  @Nullable
  public ConsentRequestParameters getRequestParameters() {
    return requestParameters;
  }

  /** Builder for {@link ConsentFormParameters}. */
  public static final class Builder {
    private boolean enabled;
    @Nullable
    private String name;
    @Nullable
    private ConsentRequestParameters requestParameters;

    /** Builds {@link ConsentFormParameters} object with properties matching this {@link Builder}. */
    @NonNull
    public ConsentFormParameters build() {
      // Every build copies the current builder values, so later setter calls never change an
      // object built earlier.
      return new ConsentFormParameters(this);
    }

    /** Sets whether this form is enabled. */
    @NonNull
    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /** Sets a name identifier for this form. */
    @NonNull
    @KeepForSdk
    public Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }

    /** Sets request parameters for this form. */
    @NonNull
    public Builder setRequestParameters(@Nullable ConsentRequestParameters requestParameters) {
      this.requestParameters = requestParameters;
      return this;
    }
  }

  /**
   * All fields are final, so a built instance does not change after construction.
   */
  private ConsentFormParameters(Builder builder) {
    enabled = builder.enabled;
    name = builder.name;
    requestParameters = builder.requestParameters;
  }
}
