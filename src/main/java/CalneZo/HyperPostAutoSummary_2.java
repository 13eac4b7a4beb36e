/*
 * Builds a BelriRex_2 config from a MelveNo.TeraTransZooAD_2 source, copying most values as they
 * are and supplying defaults for rewardMode and platform. Four optional strings pass through
 * StringsKt.MacroCentiViewSwitch and toString, with null kept as null, while the string from
 * MonoFulOusManager() is passed unchanged. The position goes in twice: as a code from MelveNo_2
 * and as the raw value.
 */
package CalneZo;

import MelveNo.TeraTransZooAD_2;

import com.pollfish.builder.Platform;
import com.pollfish.builder.Position;
import com.pollfish.builder.UserProperties;
import com.pollfish.internal.s5;

import org.jetbrains.annotations.NotNull;

public final class HyperPostAutoSummary_2 {
   @NotNull
   public static final BelriRex_2 TeraTransZooAD(@NotNull TeraTransZooAD_2 source, boolean defaultRewardMode) {
      String key = source.TeraTransZooAD();
      Boolean rewardValue = source.PreSocioMultiServer();
      // A null from the source takes defaultRewardMode, while an explicit false stays false even
      // when the default is true.
      boolean rewardMode = rewardValue != null ? rewardValue : defaultRewardMode;
      int number = source.SuperChronoDesign();
      boolean firstFlag = source.ScriboIdeoGrand();
      boolean secondFlag = source.BiFemtoTionServer();
      String firstRaw = source.PicoBioMentMore();
      String firstText = firstRaw != null ? kotlin.text.StringsKt.MacroCentiViewSwitch(firstRaw).toString() : null;
      String secondRaw = source.InfraHydroList();
      String secondText = secondRaw != null ? kotlin.text.StringsKt.MacroCentiViewSwitch(secondRaw).toString() : null;
      String thirdRaw = source.AutoReNanoAD();
      String thirdText = thirdRaw != null ? kotlin.text.StringsKt.MacroCentiViewSwitch(thirdRaw).toString() : null;
      int positionCode = MelveNo_2.TeraTransZooAD(source.CybeNia());
      MelveNo.InfraHydroList_2 options = source.MonoPetaPetaTime();
      UserProperties properties = source.PolyMonoIdeoAD();
      int padding = source.IshMorphoSuperBroad();
      Position position = source.CybeNia();
      Platform sourcePlatform = source.ThermoPsychoSwitch();
      Platform platform = sourcePlatform == null ? Platform.NATIVE : sourcePlatform;
      // enabled is the negation of s5.MonoFulOusManager applied to the source's ExaNanoEsqueHilt
      // value.
      boolean enabled = !s5.MonoFulOusManager(source.ExaNanoEsqueHilt());
      String lastRaw = source.PyroTriChronoSummary();
      String lastText = lastRaw != null ? kotlin.text.StringsKt.MacroCentiViewSwitch(lastRaw).toString() : null;
      String extra = source.MonoFulOusManager();
      return new BelriRex_2(key, rewardMode, number, firstFlag, secondFlag, firstText, secondText, thirdText, positionCode, position, padding, enabled, platform, extra, options, properties, lastText);
   }
}
