/*
 * Chainable builder for PubNub push type, device id, environment and topic, with no channel list.
 * Its generic parent takes a different ProtoHemiIsoMore type argument.
 */
package EvmeRia;

import com.pubnub.api.enums.PNPushEnvironment;
import com.pubnub.api.enums.PNPushType;

public interface PushDeviceBuilder extends ValneLix.IshMorphoSuperBroad_2<ProtoHemiIsoMore.InfraHydroList_2> {
    PushDeviceBuilder pushType(PNPushType types);

    PushDeviceBuilder deviceId(String deviceId);

    PushDeviceBuilder environment(PNPushEnvironment environment);

    PushDeviceBuilder topic(String topic);
}
