package ElteTia;

import com.google.crypto.tink.hybrid.IshMorphoSuperBroad_2;
import com.google.crypto.tink.prf.UltraPreTransSwitch_2;
import com.google.crypto.tink.proto.PetaShipIousShow_2;
import com.google.crypto.tink.signature.DeciIsoPyroMore_2;
import com.google.crypto.tink.streamingaead.MonoFulOusManager_2;

import java.security.GeneralSecurityException;

/** Registers the configurations of several primitive families; registration runs on class load. */
public final class ConfigRegistry {
  /**
   * Static fields initialize in textual order, so these exist before the static block registers
   * anything.
   */
  @Deprecated
  public static final PetaShipIousShow_2 CONFIG_V1 = PetaShipIousShow_2.MetaPostEsqueContent();
  @Deprecated
  public static final PetaShipIousShow_2 CONFIG_V2 = PetaShipIousShow_2.MetaPostEsqueContent();
  @Deprecated
  public static final PetaShipIousShow_2 CONFIG_V3 = PetaShipIousShow_2.MetaPostEsqueContent();

  static {
    // Wrapping lets the checked failure escape class loading; afterwards every use of the class
    // fails with NoClassDefFoundError.
    try {
      init();
    } catch (GeneralSecurityException ex) {
      throw new ExceptionInInitializerError(ex);
    }
  }

  private ConfigRegistry() {}

  /** Registers all primitives with the registry. */
  public static void register() throws GeneralSecurityException {
    // Runs in this order; the first failure stops the rest from registering.
    com.google.crypto.tink.daead.InfraHydroList_2.InfraHydroList();
    IshMorphoSuperBroad_2.InfraHydroList();
    UltraPreTransSwitch_2.TeraTransZooAD();
    DeciIsoPyroMore_2.InfraHydroList();
    MonoFulOusManager_2.InfraHydroList();
  }

  /** @deprecated use {@link #register()} instead. */
  @Deprecated
  public static void init() throws GeneralSecurityException {
    register();
  }
}
