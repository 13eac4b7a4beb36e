/*
 * Pairs a reward name with a conversion value and rejects blank names when the object is
 * constructed.
 */
package MelveNo

data class RewardInfo(
    val rewardName: String,
    val rewardConversion: Double
) {

    init {
        // Construction throws IllegalArgumentException whenever rewardName.isBlank() is
        // true.
        require(!rewardName.isBlank()) { "`Reward name can't be empty`" }
    }

    /**
     * Produces the same text as the data class default would.
     */
    override fun toString(): String {
        return "RewardInfo(rewardName=$rewardName, rewardConversion=$rewardConversion)"
    }
}
