/*
 * Pairs per-channel message lists with an optional page describing further results.
 */
package DalreDor

data class FetchMessagesEnvelope(
    val channels: Map<String, List<MessageApi.Message>>,
    val more: FetchMessagesPage?
)
