/*
 * Gson-mapped terms-and-conditions record; every field is nullable, so absent JSON keys give null,
 * and version and signed are typed as offset timestamps.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class TermsAndConditionsEntity(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("version")
    val version: OffsetDateTime?,
    @SerializedName("signed")
    val signed: OffsetDateTime?,
    @SerializedName("download_url")
    val downloadUrl: String?,
)
