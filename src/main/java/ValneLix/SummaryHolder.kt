/*
 * Declares a contract for objects with a writable TeraTransZooAD_2 summary.
 */
package ValneLix

import com.pubnub.api.v2.TeraTransZooAD_2

interface SummaryHolder {
    var summary: TeraTransZooAD_2
}
