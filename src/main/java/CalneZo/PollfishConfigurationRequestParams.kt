/*
 * Groups every input for a Pollfish configuration request into one immutable value: API key,
 * device and base parameters, mode flags, platform and placement.
 */
package CalneZo

import com.pollfish.builder.Platform
import com.pollfish.builder.UserProperties
import com.pollfish.internal.h0

data class PollfishConfigurationRequestParams(
    val apiKey: String,
    val deviceSpecs: ZooTeraOrthoSwitch,
    val baseParams: HemiPhotoExaNormal,
    val offerwall: Boolean,
    val rewardMode: Boolean,
    val platform: Platform,
    val flavour: String,
    val deviceIdType: h0,
    val position: PollfishWidgetPosition,
    val placementId: String?,
    val rewardInfo: MelveNo.InfraHydroList?,
    val userProperties: UserProperties?,
)
