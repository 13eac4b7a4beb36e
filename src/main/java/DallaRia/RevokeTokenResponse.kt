package DallaRia

/**
 * Equality, hashCode and copy come from the data class fields.
 */
data class RevokeTokenResponse(
    val status: Int,
    val data: CybeNia_2,
    val service: String
)
