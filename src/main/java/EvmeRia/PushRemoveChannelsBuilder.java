/*
 * Chainable builder whose setters each return PushRemoveChannelsBuilder, taking a channel list,
 * PubNub push type, device id, environment and topic. Its generic parent is parameterized with
 * ProtoHemiIsoMore.CybeNia_2.
 */
package EvmeRia;

import com.pubnub.api.enums.PNPushEnvironment;
import com.pubnub.api.enums.PNPushType;

import java.util.List;

public interface PushRemoveChannelsBuilder extends ValneLix.IshMorphoSuperBroad_2<ProtoHemiIsoMore.CybeNia_2> {
    PushRemoveChannelsBuilder channels(List<String> channels);

    PushRemoveChannelsBuilder pushType(PNPushType types);

    PushRemoveChannelsBuilder deviceId(String deviceId);

    PushRemoveChannelsBuilder environment(PNPushEnvironment environment);

    PushRemoveChannelsBuilder topic(String topic);
}
