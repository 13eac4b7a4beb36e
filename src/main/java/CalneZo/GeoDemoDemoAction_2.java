/*
 * Listener that maps two action types onto the held c3. CybeNia_2 calls a(false, false),
 * IshMorphoSuperBroad_2 calls a(false, true), and any other action or null does nothing.
 */
package CalneZo;

import com.pollfish.internal.c3;

public final class GeoDemoDemoAction_2 implements SelteTo_2.TeraTransZooAD_2 {
   public final c3 OrthoSocioSummary;

   public GeoDemoDemoAction_2(c3 target) {
      this.OrthoSocioSummary = target;
   }

   @Override
   public final void a(Object action) {
      if (action instanceof AlPyroOxiCentiSwitch_2.CybeNia_2) {
         this.OrthoSocioSummary.a(false, false);
      } else if (action instanceof AlPyroOxiCentiSwitch_2.IshMorphoSuperBroad_2) {
         this.OrthoSocioSummary.a(false, true);
      }
   }
}
