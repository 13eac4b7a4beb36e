package CalneZo

data class User(val id: String) {
    val ipAddress: String = "{{auto}}"

    // ipAddress is not a constructor property, so it is added to the generated forms by hand
    override fun toString(): String = "User(id=$id, ipAddress=$ipAddress)"

    /**
     * Agrees with the generated equals on id, since ipAddress is constant.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + ipAddress.hashCode()
}
