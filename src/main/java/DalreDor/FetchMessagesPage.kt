/*
 * Optional start, end and max bounds for a message page; each defaults to null.
 */
package DalreDor

data class FetchMessagesPage(
    val start: Long? = null,
    val end: Long? = null,
    val max: Int? = null
)
