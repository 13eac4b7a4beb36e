/*
 * Abstract base pairing a label with a Describable whose description is re-read on every access.
 */
package QuavaFen

abstract class InfraHydroList_2 {
    val describable: Describable
    private val label: String

    val description: String
        get() {
            return describable.description
        }

    override fun toString(): String {
        val description = description
        // Label "Pump" with description "north" gives "Pump (north)"; an empty description gives
        // "Pump".
        return if (description.length > 0) label + " (" + description + ")" else label
    }

    constructor(
        describable: Describable,
        label: String
    ) {
        this.describable = describable
        this.label = label
    }

}
