/*
 * Immutable result of a file listing, holding a count, a status, a collection of entries and a
 * nullable next value.
 */
package ObteNix

import PreMicroIsmMenu.CalveLin_2

data class ListFilesResult(
    val count: Int,
    val next: TeleDemoEcoViewSwitch.TeraTransZooAD_2.TeraTransZooAD_3?,
    val status: Int,
    val data: Collection<CalveLin_2>
) {
    override fun toString(): String {
        return "ListFilesResult(count=$count, next=$next, status=$status, data=$data)"
    }
}
