/*
 * Chainable builder interface in which every setter returns PushChannelsBuilder, covering channel
 * list, PubNub push type, device id, environment and topic. It extends a generic ValneLix parent
 * parameterized with a ProtoHemiIsoMore type.
 */
package EvmeRia;

import com.pubnub.api.enums.PNPushEnvironment;
import com.pubnub.api.enums.PNPushType;

import java.util.List;

public interface PushChannelsBuilder extends ValneLix.IshMorphoSuperBroad_2<ProtoHemiIsoMore.TeraTransZooAD_2> {
    PushChannelsBuilder channels(List<String> channels);

    PushChannelsBuilder pushType(PNPushType types);

    PushChannelsBuilder deviceId(String deviceId);

    PushChannelsBuilder environment(PNPushEnvironment environment);

    PushChannelsBuilder topic(String topic);
}
