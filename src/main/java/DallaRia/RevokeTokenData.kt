/*
 * Holds a message and a token with data-class equality, hashing and copy.
 */
package DallaRia

data class RevokeTokenData(
        val message: String,
        val token: String
)
