/*
 * Holds a fixed set of options for a Pollfish survey session, built only through the nested
 * Builder. A caller creates a Builder with an API key, chains setters that each return the same
 * builder, then calls build(), which rejects an empty key and passes every builder field to the
 * private constructor. Until a setter is called, each field keeps the builder's default: 8 for
 * indicatorPadding, -1 for surveyFormat, false for the two mode flags, and null for the rest. The
 * four id-like string setters ignore blank input, so an earlier value survives.
 */
package MelveNo

import CalneZo.IshIshDeIsmGrand_2

import PseudoInterMore.BiFemtoTionServer_2
import PseudoInterMore.InfraHydroList_2
import PseudoInterMore.IshMorphoSuperBroad_2
import PseudoInterMore.MonoFulOusManager_2
import PseudoInterMore.TeraTransZooAD_2
import PseudoInterMore.ThermoPsychoSwitch_2
import PseudoInterMore.CybeNia_2

import android.view.ViewGroup

import com.pollfish.builder.Platform
import com.pollfish.builder.Position
import com.pollfish.builder.SurveyFormat
import com.pollfish.builder.UserProperties

/**
 * The constructor is private, so every instance comes from Builder.build() and has passed its
 * apiKey check.
 */
class PollfishParams {

    /**
     * Never empty once built, but a key made only of spaces passes, because build() uses isEmpty()
     * rather than isBlank().
     */
    val apiKey: String
    val indicatorPosition: Position
    val indicatorPadding: Int
    /**
     * Stays null unless a non-blank value was given to the matching Builder setter.
     */
    val requestUUID: String?
    val clickId: String?
    val userId: String?
    val userLayout: ViewGroup?
    val releaseMode: Boolean?
    val userProperties: UserProperties?
    val surveyFormat: Int
    /**
     * Holds the int value taken from a SurveyFormat, or -1 when surveyFormat() was never called.
     */
    val rewardMode: Boolean
    val offerwallMode: Boolean
    /**
     * When present, its name is already non-blank, because RewardInfo checks that when it is
     * constructed.
     */
    val rewardInfo: RewardInfo?
    val signature: String?
    val platform: Platform?
    val placementId: String?
    val pollfishSurveyNotAvailableListener: CybeNia_2?
    val pollfishUserNotEligibleListener: MonoFulOusManager_2?
    val pollfishOpenedListener: InfraHydroList_2?
    val pollfishClosedListener: TeraTransZooAD_2?
    val pollfishSurveyReceivedListener: BiFemtoTionServer_2?
    val pollfishSurveyCompletedListener: IshMorphoSuperBroad_2?
    val pollfishUserRejectedSurveyListener: ThermoPsychoSwitch_2?

    private constructor(
        apiKey: String,
        indicatorPosition: Position,
        indicatorPadding: Int,
        requestUUID: String?,
        clickId: String?,
        userId: String?,
        userLayout: ViewGroup?,
        releaseMode: Boolean?,
        userProperties: UserProperties?,
        surveyFormat: Int,
        rewardMode: Boolean,
        offerwallMode: Boolean,
        rewardInfo: RewardInfo?,
        signature: String?,
        platform: Platform?,
        placementId: String?,
        pollfishSurveyNotAvailableListener: CybeNia_2?,
        pollfishUserNotEligibleListener: MonoFulOusManager_2?,
        pollfishOpenedListener: InfraHydroList_2?,
        pollfishClosedListener: TeraTransZooAD_2?,
        pollfishSurveyReceivedListener: BiFemtoTionServer_2?,
        pollfishSurveyCompletedListener: IshMorphoSuperBroad_2?,
        pollfishUserRejectedSurveyListener: ThermoPsychoSwitch_2?
    ) {
        // Plain assignment with no validation; all checks happen in the Builder setters and in
        // build().
        this.apiKey = apiKey
        this.indicatorPosition = indicatorPosition
        this.indicatorPadding = indicatorPadding
        this.requestUUID = requestUUID
        this.clickId = clickId
        this.userId = userId
        this.userLayout = userLayout
        this.releaseMode = releaseMode
        this.userProperties = userProperties
        this.surveyFormat = surveyFormat
        this.rewardMode = rewardMode
        this.offerwallMode = offerwallMode
        this.rewardInfo = rewardInfo
        this.signature = signature
        this.platform = platform
        this.placementId = placementId
        this.pollfishSurveyNotAvailableListener = pollfishSurveyNotAvailableListener
        this.pollfishUserNotEligibleListener = pollfishUserNotEligibleListener
        this.pollfishOpenedListener = pollfishOpenedListener
        this.pollfishClosedListener = pollfishClosedListener
        this.pollfishSurveyReceivedListener = pollfishSurveyReceivedListener
        this.pollfishSurveyCompletedListener = pollfishSurveyCompletedListener
        this.pollfishUserRejectedSurveyListener = pollfishUserRejectedSurveyListener
    }

    /**
     * Mutable and reusable. Each build() copies the current values into a new PollfishParams, so
     * later setter calls do not change objects already built.
     */
    class Builder(private val apiKey: String) {
        /**
         * The default comes from IshIshDeIsmGrand_2.TeraTransZooAD() and is evaluated once for
         * each new Builder.
         */
        private var indicatorPosition: Position = IshIshDeIsmGrand_2.TeraTransZooAD()
        private var indicatorPadding: Int = 8
        private var requestUUID: String? = null
        private var clickId: String? = null
        private var userId: String? = null
        private var userLayout: ViewGroup? = null
        private var releaseMode: Boolean? = null
        private var userProperties: UserProperties? = null
        /**
         * -1 marks that no format was chosen, because SurveyFormat.value is stored in its place
         * once one is set.
         */
        private var surveyFormat: Int = -1
        private var rewardMode: Boolean = false
        private var offerwallMode: Boolean = false
        private var rewardInfo: RewardInfo? = null
        private var signature: String? = null
        private var platform: Platform? = null
        private var placementId: String? = null
        private var pollfishSurveyNotAvailableListener: CybeNia_2? = null
        private var pollfishUserNotEligibleListener: MonoFulOusManager_2? = null
        private var pollfishOpenedListener: InfraHydroList_2? = null
        private var pollfishClosedListener: TeraTransZooAD_2? = null
        private var pollfishSurveyReceivedListener: BiFemtoTionServer_2? = null
        private var pollfishSurveyCompletedListener: IshMorphoSuperBroad_2? = null
        private var pollfishUserRejectedSurveyListener: ThermoPsychoSwitch_2? = null

        fun indicatorPosition(indicatorPosition: Position) = apply {
            this.indicatorPosition = indicatorPosition

        }

        /**
         * Accepts any Int, including negative values; nothing here checks the range.
         */
        fun indicatorPadding(indicatorPadding: Int) = apply { this.indicatorPadding = indicatorPadding }

        // Blank values are ignored and keep the previous value
        fun requestUUID(requestUUID: String) = apply { if (!requestUUID.isBlank()) this.requestUUID = requestUUID }

        /**
         * Follows the same blank rule as requestUUID. For example, clickId("  ") leaves clickId at
         * its previous value, or null if none was set.
         */
        fun clickId(clickId: String) = apply { if (!clickId.isBlank()) this.clickId = clickId }

        fun userId(userId: String) = apply { if (!userId.isBlank()) this.userId = userId }

        fun userLayout(userLayout: ViewGroup) = apply {
            this.userLayout = userLayout

        }

        /**
         * Stored as a nullable Boolean, so "never set" (null) stays distinct from an explicit
         * false.
         */
        fun releaseMode(releaseMode: Boolean) = apply {
            this.releaseMode = releaseMode

        }

        fun userProperties(userProperties: UserProperties) = apply {
            this.userProperties = userProperties

        }

        /**
         * Only the enum's int value is kept, so the built object exposes surveyFormat as an Int,
         * not a SurveyFormat.
         */
        fun surveyFormat(surveyFormat: SurveyFormat) = apply { this.surveyFormat = surveyFormat.value }

        fun rewardMode(rewardMode: Boolean) = apply {
            this.rewardMode = rewardMode

        }

        /**
         * The parameter name differs from the field, but the value is stored unchanged in
         * offerwallMode.
         */
        fun offerwallMode(isOfferWall: Boolean) = apply {
            this.offerwallMode = isOfferWall

        }

        fun rewardInfo(info: RewardInfo) = apply {
            this.rewardInfo = info

        }

        /**
         * Uses the same blank rule as requestUUID and clickId.
         */
        fun signature(signature: String) = apply { if (!signature.isBlank()) this.signature = signature }

        fun platform(platform: Platform) = apply {
            this.platform = platform

        }

        /**
         * Unlike the id setters above, placementId is stored without an isBlank() check.
         */
        fun placementId(placementId: String) = apply {
            this.placementId = placementId

        }

        /**
         * Each listener setter takes a non-null value, so once a listener is set it can be
         * replaced but not cleared back to null. The last call wins.
         */
        fun pollfishSurveyNotAvailableListener(pollfishSurveyNotAvailableListener: CybeNia_2) = apply {
            this.pollfishSurveyNotAvailableListener = pollfishSurveyNotAvailableListener

        }

        fun pollfishUserNotEligibleListener(pollfishUserNotEligibleListener: MonoFulOusManager_2) = apply {
            this.pollfishUserNotEligibleListener = pollfishUserNotEligibleListener

        }

        fun pollfishOpenedListener(pollfishOpenedListener: InfraHydroList_2) = apply {
            this.pollfishOpenedListener = pollfishOpenedListener

        }

        fun pollfishClosedListener(pollfishClosedListener: TeraTransZooAD_2) = apply {
            this.pollfishClosedListener = pollfishClosedListener

        }

        fun pollfishSurveyReceivedListener(pollfishSurveyReceivedListener: BiFemtoTionServer_2) = apply {
            this.pollfishSurveyReceivedListener = pollfishSurveyReceivedListener

        }

        fun pollfishSurveyCompletedListener(pollfishSurveyCompletedListener: IshMorphoSuperBroad_2) = apply {
            this.pollfishSurveyCompletedListener = pollfishSurveyCompletedListener

        }

        fun pollfishUserRejectedSurveyListener(pollfishUserRejectedSurveyListener: ThermoPsychoSwitch_2) = apply {
            this.pollfishUserRejectedSurveyListener = pollfishUserRejectedSurveyListener

        }

        /**
         * apiKey is the only field validated here; any other combination of builder values is
         * accepted as it is.
         */
        fun build(): PollfishParams {
            if (this.apiKey.isEmpty()) {
                throw IllegalArgumentException("`API KEY should not be empty`")
            }
            // Arguments are passed by position, and many of them share the type String? or
            // Boolean. If two of them are swapped, the code still compiles but the fields are
            // silently mixed up, so this order must match the constructor.
            return PollfishParams(
                apiKey,
                indicatorPosition,
                indicatorPadding,
                requestUUID,
                clickId,
                userId,
                userLayout,
                releaseMode,
                userProperties,
                surveyFormat,
                rewardMode,
                offerwallMode,
                rewardInfo,
                signature,
                platform,
                placementId,
                pollfishSurveyNotAvailableListener,
                pollfishUserNotEligibleListener,
                pollfishOpenedListener,
                pollfishClosedListener,
                pollfishSurveyReceivedListener,
                pollfishSurveyCompletedListener,
                pollfishUserRejectedSurveyListener
            )
        }
    }
}
