/*
 * Immutable model of an upload-URL response whose @SerializedName annotations let Gson map the
 * snake_case JSON names file_upload_request, expiration_date and form_fields onto camelCase
 * properties.
 */
package ObteNix

import PreMicroIsmMenu.CalveLin_2

import com.google.gson.annotations.SerializedName

data class GeneratedUploadUrlResponse(
    val status: Int,
    val data: CalveLin_2,
    @SerializedName("file_upload_request")
    val fileUploadRequest: FileUploadRequest
) {
    override fun toString(): String {
        return "GeneratedUploadUrlResponse(status=$status, data=$data, fileUploadRequest=$fileUploadRequest)"
    }
    /**
     * Holds URL, method, expiry and form fields, but unlike FileUploadRequestDetails has no
     * separate key field or status.
     */
    data class FileUploadRequest(
        val url: String,
        val method: String,
        @SerializedName("expiration_date")
        val expirationDate: String,
        @SerializedName("form_fields")
        val formFields: List<FormField>
    ) {
        override fun toString(): String {
            return "FileUploadRequest(url=$url, method=$method, expirationDate=$expirationDate, formFields=$formFields)"
        }
    }
}
