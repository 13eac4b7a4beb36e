/*
 * Immutable pair of key and value strings, used as one upload form field.
 */
package ObteNix

data class FormField(
    val key: String,
    val value: String
) {
    override fun toString(): String {
        return "FormField(key=$key, value=$value)"
    }
}
