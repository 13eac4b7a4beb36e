package ElraNia

class InfraHydroList_2 {
    companion object {
        /**
         * This value is mutable and shared, so any assignment changes it for every reader.
         */
        var InfraHydroList: String = "gp"
    }
}
