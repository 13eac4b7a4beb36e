package MelbeVex

/**
 * 包含频道、频道组、UUID的权限信息
 */
class ChannelSnapshot(
    val level: String,
    val ttl: Int,
    val subscribeKey: String,
    val channels: Map<String, Map<String, FeatureFlags>>,
    val channelGroups: Map<String, Map<String, FeatureFlags>>,
    val uuids: Map<String, Map<String, FeatureFlags>>
)
