/*
 * Bundles a type value and an error value into one immutable record.
 */
package CalneZo

import com.pollfish.internal.f4

data class ReporterParams(
    val type: f4.a,
    val error: MegaInEuroHilt_2.TeraTransZooAD_2
)
