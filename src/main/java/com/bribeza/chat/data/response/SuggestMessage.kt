/*
 * merge fills the three lists, and index, starting at 1, picks which one activeSuggestions
 * returns.
 */
package com.bribeza.chat.data.response

/** Suggested messages in three groups; [index] (1..3) names the group shown. */
class SuggestMessage {
    var one: MutableList<String> = mutableListOf()
    var two: MutableList<String> = mutableListOf()
    var three: MutableList<String> = mutableListOf()
    var index: Int = 1

    /** Adds suggestions, spread over the three groups in turn. */
    fun merge(list: List<String>) {
        // The total size and i both grow by one per text, so the key steps by two: into empty
        // groups, five texts go to one, three, two, one, three.
        list.forEachIndexed { i, text ->
            when ((one.size + two.size + three.size + i) % 3) {
                0 -> one.add(text)
                1 -> two.add(text)
                else -> three.add(text)
            }
        }
    }
}
