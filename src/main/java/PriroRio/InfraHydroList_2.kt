/*
 * Adds Kotlin += and -= operators to ScriboIdeoGrand_2 for either one ThermoPsychoSwitch_2 or a
 * collection of them, and each operator forwards to one member function of the receiver.
 */
package PriroRio

import com.xwray.groupie.ScriboIdeoGrand_2
import com.xwray.groupie.ThermoPsychoSwitch_2

operator fun ScriboIdeoGrand_2.minusAssign(groups: Collection<ThermoPsychoSwitch_2>) {
    ReTriAeroPsychoDesign(groups)
}

operator fun ScriboIdeoGrand_2.plusAssign(element: ThermoPsychoSwitch_2) {
    CalveLin(element)
}

operator fun ScriboIdeoGrand_2.minusAssign(element: ThermoPsychoSwitch_2) {
    ItyChronoIcList(element)
}

operator fun ScriboIdeoGrand_2.plusAssign(groups: Collection<ThermoPsychoSwitch_2>) {
    UltraPreTransSwitch(groups)
}
