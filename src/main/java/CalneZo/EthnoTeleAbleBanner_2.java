/*
 * Immutable record of seven display settings: three mode flags, a position, an int padding, a
 * container flag and a platform. The constructor sets every field once. Getter names do not match
 * the fields they return; for example, InfraHydroList() returns the offerwall flag, so check each
 * body before use. equals and hashCode both read all seven fields, and toString prints them in
 * declaration order.
 */
package CalneZo;

import com.pollfish.builder.Platform;
import com.pollfish.builder.Position;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EthnoTeleAbleBanner_2 {
   // releaseMode
   public final boolean TeraTransZooAD;
   // rewardMode
   public final boolean InfraHydroList;
   // offerwall
   public final boolean IshMorphoSuperBroad;
   // position
   @NotNull
   public final Position CybeNia;
   // padding
   public final int BiFemtoTionServer;
   // container
   public final boolean MonoFulOusManager;
   // platform
   @NotNull
   public final Platform ThermoPsychoSwitch;

   public EthnoTeleAbleBanner_2(boolean releaseMode, boolean rewardMode, boolean offerwall, @NotNull Position position, int padding, boolean container, @NotNull Platform platform) {
      this.TeraTransZooAD = releaseMode;
      this.InfraHydroList = rewardMode;
      this.IshMorphoSuperBroad = offerwall;
      this.CybeNia = position;
      this.BiFemtoTionServer = padding;
      this.MonoFulOusManager = container;
      this.ThermoPsychoSwitch = platform;
   }

   // Returns the position.
   @NotNull
   public final Position BiFemtoTionServer() {
      return this.CybeNia;
   }

   // Returns the offerwall flag.
   public final boolean InfraHydroList() {
      return this.IshMorphoSuperBroad;
   }

   // Returns the padding.
   public final int IshMorphoSuperBroad() {
      return this.BiFemtoTionServer;
   }

   // Returns the release mode flag.
   public final boolean MonoFulOusManager() {
      return this.TeraTransZooAD;
   }

   // Returns the container flag.
   public final boolean TeraTransZooAD() {
      return this.MonoFulOusManager;
   }

   // Returns the reward mode flag.
   public final boolean ThermoPsychoSwitch() {
      return this.InfraHydroList;
   }

   // Returns the platform.
   @NotNull
   public final Platform CybeNia() {
      return this.ThermoPsychoSwitch;
   }

   /**
    * Folds the fields in declaration order, adding each to the running value and multiplying by
    * 31, with booleans counted as 1 or 0; platform is added last without a multiply. With all
    * three mode flags true, the first three steps give ((1*31+1)*31+1)*31 = 30783 before the
    * position hash is added. Int overflow simply wraps.
    */
   @Override
   public final int hashCode() {
      int result = (this.TeraTransZooAD ? 1 : 0) * 31;
      result = (result + (this.InfraHydroList ? 1 : 0)) * 31;
      result = (result + (this.IshMorphoSuperBroad ? 1 : 0)) * 31;
      result = (this.CybeNia.hashCode() + result) * 31;
      result = HashCodes.addAndMultiply(this.BiFemtoTionServer, result, 31);
      result = (result + (this.MonoFulOusManager ? 1 : 0)) * 31;
      return this.ThermoPsychoSwitch.hashCode() + result;
   }

   @Override
   @NotNull
   public final String toString() {
      // Produces text of the form Params(releaseMode=true, rewardMode=false, ...), labelling each
      // field with its constructor parameter name.
      StringBuilder result = SolnoTec_2.TeraTransZooAD("Params(releaseMode=").append(this.TeraTransZooAD).append(", rewardMode=").append(this.InfraHydroList).append(", offerwall=").append(this.IshMorphoSuperBroad).append(", position=").append(this.CybeNia).append(", padding=").append(this.BiFemtoTionServer).append(", container=").append(this.MonoFulOusManager).append(", platform=").append(this.ThermoPsychoSwitch).append(')');
      return result.toString();
   }

   /**
    * Compares fields in declaration order and returns false at the first difference; null or any
    * other type is never equal. position and platform are compared with ==, so they must be the
    * same objects, not merely equal ones.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EthnoTeleAbleBanner_2)) {
         return false;
      }
      EthnoTeleAbleBanner_2 params = (EthnoTeleAbleBanner_2) other;
      if (this.TeraTransZooAD != params.TeraTransZooAD) {
         return false;
      } else if (this.InfraHydroList != params.InfraHydroList) {
         return false;
      } else if (this.IshMorphoSuperBroad != params.IshMorphoSuperBroad) {
         return false;
      } else if (this.CybeNia != params.CybeNia) {
         return false;
      } else if (this.BiFemtoTionServer != params.BiFemtoTionServer) {
         return false;
      } else if (this.MonoFulOusManager != params.MonoFulOusManager) {
         return false;
      } else {
         return this.ThermoPsychoSwitch == params.ThermoPsychoSwitch;
      }
   }
}
