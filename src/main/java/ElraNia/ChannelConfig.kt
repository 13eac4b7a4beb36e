/*
 * Holds one process-wide channel label, which starts as gp, in a companion object.
 */
package ElraNia

class ChannelConfig {
    companion object {
        /**
         * This value is mutable and shared, so any assignment changes it for every reader.
         */
        var channel: String = "gp"
    }
}
