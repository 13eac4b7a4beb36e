/*
 * Registers Tink's deterministic AEAD, hybrid, PRF, signature and streaming AEAD configurations
 * with the global registry. This happens once during class initialization and again on each call
 * to register or init, so reading any field here also triggers registration.
 */
package ElteTia;

import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.prf.PrfConfig;
import com.google.crypto.tink.proto.RegistryConfig;
import com.google.crypto.tink.signature.SignatureConfig;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.security.GeneralSecurityException;

/** Registers the configurations of several primitive families; registration runs on class load. */
public final class ConfigRegistry {
  /**
   * All three legacy fields hold the same empty default config and carry no registration data.
   */
  @Deprecated
  public static final RegistryConfig CONFIG_V1 = RegistryConfig.getDefaultInstance();
  @Deprecated
  public static final RegistryConfig CONFIG_V2 = RegistryConfig.getDefaultInstance();
  @Deprecated
  public static final RegistryConfig CONFIG_V3 = RegistryConfig.getDefaultInstance();

  static {
    try {
      init();
    } catch (GeneralSecurityException ex) {
      // A checked failure cannot leave a static initializer, so it is rethrown as an error and the
      // class fails to initialize.
      throw new ExceptionInInitializerError(ex);
    }
  }

  private ConfigRegistry() {}

  /** Registers all primitives with the registry. */
  public static void register() throws GeneralSecurityException {
    com.google.crypto.tink.daead.DeterministicAeadConfig.register();
    HybridConfig.register();
    PrfConfig.register();
    SignatureConfig.register();
    StreamingAeadConfig.register();
  }

  /** @deprecated use {@link #register()} instead. */
  @Deprecated
  public static void init() throws GeneralSecurityException {
    register();
  }
}
