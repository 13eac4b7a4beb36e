/*
 * Static registry of shared collaborators. InfraHydroList stores a home, a manager, an action, a
 * design, a config and a context, and each factory builds a fresh object from those fields at call
 * time. A later InfraHydroList call therefore changes what later factories receive.
 */
package CalneZo;

import android.content.Context;

import com.pollfish.internal.e;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static holder read by every factory below. InfraHydroList must run first, or the factories pass
 * null fields, and TeraTransZooAD and CybeNia throw NullPointerException.
 */
public final class FemtoCryptoFrame_2 {
   public static WeakReference<Context> BiFemtoTionServer;
   public static GarnoRel_2 IshMorphoSuperBroad;
   public static GarnoRel_2 InfraHydroList;
   public static OrthoPsychoDesign_2 CybeNia;
   public static SocioPhotoTouch_2 TeraTransZooAD;
   public static BelriRex_2 MonoFulOusManager;

   @NotNull
   public static MorphoInPhonoHilt_2 BiFemtoTionServer() {
      return new MorphoInPhonoHilt_2(TeraTransZooAD);
   }

   @NotNull
   public static ShipMorphoBasic_2 IshMorphoSuperBroad() {
      // The action, held in field InfraHydroList, is passed before the manager, held in field
      // IshMorphoSuperBroad.
      return new ShipMorphoBasic_2(InfraHydroList, IshMorphoSuperBroad);
   }

   @NotNull
   public static e TeraTransZooAD() {
      return new e(CybeNia, MonoFulOusManager.ScriboIdeoGrand());
   }

   @Nullable
   public static AbleUltraThermoFrame_2 CybeNia() {
      // The context is only weakly held, so this returns null once it has been collected rather
      // than keeping it alive.
      Context context = BiFemtoTionServer.get();
      return context != null ? new AbleUltraThermoFrame_2(context) : null;
   }

   public static void InfraHydroList(@NotNull IshPhotoSocioHome_2 home, @NotNull FenviNia_2 manager, @NotNull AlPhotoPolyAction_2 action, @NotNull OrthoPsychoDesign_2 design, @NotNull Context context, @NotNull BelriRex_2 config) {
      TeraTransZooAD = home;
      IshMorphoSuperBroad = manager;
      InfraHydroList = action;
      CybeNia = design;
      MonoFulOusManager = config;
      // Each call wraps the context in a new WeakReference, replacing the previous one.
      BiFemtoTionServer = new WeakReference<>(context);
   }
}
