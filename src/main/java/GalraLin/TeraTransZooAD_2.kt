/*
 * Holds two separate mutable string sets, empty at construction, that callers modify directly.
 */
package GalraLin

class TeraTransZooAD_2 {
    val InfraHydroList: MutableSet<String> = mutableSetOf()
    val TeraTransZooAD: MutableSet<String> = mutableSetOf()
}
