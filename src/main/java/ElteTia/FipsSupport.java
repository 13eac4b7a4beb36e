package ElteTia;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

/** Utility class for Tink's FIPS mode. */
public final class FipsSupport {

  /** Private constructor to prevent instantiation. */
  private FipsSupport() {}

  /** Returns whether Tink is currently operating in FIPS mode. */
  public static boolean isFipsEnabled() {
    // Pure delegation; this class caches nothing, so each call reflects the current Tink state.
    return TinkFipsUtil.useOnlyFips();
  }

  /** Registers the FIPS configuration with Tink. */
  public static void registerFipsConfig() throws GeneralSecurityException {
    // Any GeneralSecurityException passes through unchanged.
    Registry.restrictToFipsIfEmpty();
  }
}
