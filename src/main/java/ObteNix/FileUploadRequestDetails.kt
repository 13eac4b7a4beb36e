/*
 * Immutable value holding an upload request's status, payload, URL, HTTP method and expiry string,
 * with one key form field kept apart from the list of other form fields.
 */
package ObteNix

data class FileUploadRequestDetails (
        val status: Int,
        val data: PreMicroIsmMenu.BiFemtoTionServer_2,
        val url: String,
        val method: String,
        val expirationDate: String,
        val keyFormField: FormField,
        val formFields: List<FormField>
) {
    /**
     * Prints every property in full, including form field values.
     */
    override fun toString(): String {
        return "FileUploadRequestDetails(status=$status, data=$data, url=$url, method=$method, expirationDate=$expirationDate, keyFormField=$keyFormField, formFields=$formFields)"
    }

}
