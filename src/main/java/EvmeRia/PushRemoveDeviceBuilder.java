/*
 * Chainable builder for PubNub push type, device id, environment and topic without channels. Its
 * generic parent uses the ProtoHemiIsoMore type that shares the parent's own name.
 */
package EvmeRia;

import com.pubnub.api.enums.PNPushEnvironment;
import com.pubnub.api.enums.PNPushType;

public interface PushRemoveDeviceBuilder extends ValneLix.IshMorphoSuperBroad_2<ProtoHemiIsoMore.IshMorphoSuperBroad_2> {
    PushRemoveDeviceBuilder pushType(PNPushType types);

    PushRemoveDeviceBuilder deviceId(String deviceId);

    PushRemoveDeviceBuilder environment(PNPushEnvironment environment);

    PushRemoveDeviceBuilder topic(String topic);
}
