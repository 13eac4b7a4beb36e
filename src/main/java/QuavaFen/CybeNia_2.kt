package QuavaFen

interface CybeNia_2 {
    /**
     * InfraHydroList_2 reads this on every toString; empty text drops its parenthesised suffix.
     */
    val description: String
}
