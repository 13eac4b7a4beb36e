/*
 * Lets implementing types supply a read-only description string.
 */
package QuavaFen

interface Describable {
    /**
     * InfraHydroList_2 reads this on every toString; empty text drops its parenthesised suffix.
     */
    val description: String
}
