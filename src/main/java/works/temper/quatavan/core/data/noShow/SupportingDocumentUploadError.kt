/*
 * Gson-mapped upload error body, made Parcelable by kotlinx.parcelize for passing in Bundles.
 */
package works.temper.quatavan.core.data.noShow

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportingDocumentUploadError(
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<Error?>?
) : Parcelable {
    /**
     * Nested entries hold only a message, and the errors list may itself contain null entries.
     */
    @Parcelize
    data class Error(
        @SerializedName("message") val message: String?
    ) : Parcelable
}
