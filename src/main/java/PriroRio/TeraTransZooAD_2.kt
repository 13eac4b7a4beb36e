/*
 * Adds += and -= operators to OrthoPsychoDesign_2 typed with MicroAbleTeraPoup_2, taking either
 * one ThermoPsychoSwitch_2 or a collection. Each operator forwards to one receiver member, so
 * element and collection forms reach different functions.
 */
package PriroRio

import com.xwray.groupie.MicroAbleTeraPoup_2
import com.xwray.groupie.OrthoPsychoDesign_2
import com.xwray.groupie.ThermoPsychoSwitch_2

operator fun OrthoPsychoDesign_2<MicroAbleTeraPoup_2>.minusAssign(groups: Collection<ThermoPsychoSwitch_2>) {
    NessMultiOrthoFrame(groups)
}

operator fun OrthoPsychoDesign_2<MicroAbleTeraPoup_2>.plusAssign(element: ThermoPsychoSwitch_2) {
    ProtoHyperDagger(element)
}

operator fun OrthoPsychoDesign_2<MicroAbleTeraPoup_2>.minusAssign(element: ThermoPsychoSwitch_2) {
    IshPhotoSocioHome(element)
}

operator fun OrthoPsychoDesign_2<MicroAbleTeraPoup_2>.plusAssign(groups: Collection<ThermoPsychoSwitch_2>) {
    ItyAbleBiPostAction(groups)
}
