/*
 * Immutable value grouping an integer status, a RevokeTokenData payload and a service string.
 */
package DallaRia

data class RevokeTokenResponse(
    val status: Int,
    val data: RevokeTokenData,
    val service: String
)
