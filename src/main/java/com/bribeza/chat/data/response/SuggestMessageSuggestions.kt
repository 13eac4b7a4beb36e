/*
 * JvmName lets Java call this as SuggestMessageSuggestions.activeSuggestions(message).
 */
@file:JvmName("SuggestMessageSuggestions")

package com.bribeza.chat.data.response

// Returns the suggestion list selected by the message's index, or an empty list for any other index.
fun SuggestMessage.activeSuggestions(): List<String> {
    // Index counts from one, so 0 also yields the empty list.
    return when (this.index) {
        // Returns the live list itself, so later merge calls show through it.
        1 -> one
        2 -> two
        3 -> three
        else -> ArrayList()
    }
}
