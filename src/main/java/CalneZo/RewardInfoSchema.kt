/*
 * Copies a reward name and conversion rate from MelveNo.RewardInfo and writes them as JSON.
 */
package CalneZo

import org.json.JSONObject

data class RewardInfoSchema(
    val rewardName: String,
    val rewardConversion: Double,
) {
    constructor(model: MelveNo.RewardInfo) :
        this(rewardName = model.rewardName, rewardConversion = model.rewardConversion)

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("reward_name", rewardName)
        // Written as text through Double.toString, so 2.0 becomes "2.0", not the number 2.
        jsonObject.put("reward_conversion", rewardConversion.toString())
        return jsonObject
    }
}
