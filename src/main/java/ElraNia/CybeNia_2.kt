/*
 * Exposes two internal accessors that return strings from calls on
 * EnIstCryptoAction.TeraTransZooAD_2.TeraTransZooAD, unchanged.
 */
package ElraNia

internal object CybeNia_2 {
    fun InfraHydroList(): String {
        return EnIstCryptoAction.TeraTransZooAD_2.TeraTransZooAD.ThermoPsychoSwitch()
    }

    fun TeraTransZooAD(): String {
        return EnIstCryptoAction.TeraTransZooAD_2.TeraTransZooAD.BiFemtoTionServer()
    }
}
