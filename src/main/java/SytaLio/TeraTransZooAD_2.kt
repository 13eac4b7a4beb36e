/*
 * Factory that builds a MicroEuroNanoGlide_2 from an effect sink, an event source and a starting
 * state, defaulting the state to
 * NeoFulDemoInterstitial.TeraTransZooAD_2.ThermoPsychoSwitch_2.InfraHydroList when omitted.
 */
package SytaLio

import com.pubnub.internal.eventengine.MicroEuroNanoGlide_2
import com.pubnub.internal.eventengine.ScriboIdeoGrand_2
import com.pubnub.internal.eventengine.SuperChronoDesign_2
import com.pubnub.internal.subscribe.eventengine.effect.OrthoPhotoDagger_2

fun TeraTransZooAD(
    effectSink: ScriboIdeoGrand_2<OrthoPhotoDagger_2>,
    eventSource: SuperChronoDesign_2<InfraSuperLayout.TeraTransZooAD_2>,
    currentState: NeoFulDemoInterstitial.TeraTransZooAD_2 = NeoFulDemoInterstitial.TeraTransZooAD_2.ThermoPsychoSwitch_2.InfraHydroList,
) = MicroEuroNanoGlide_2(
    effectSink,
    eventSource,
    currentState,
)
