/*
 * Describes one supporting document attached to a no-show response, where api_url and mime_type
 * map to apiUrl and mimeType.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are non-null, unlike those in NoShowResponseDetails.
 */
@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.SupportingDocument")
data class SupportingDocument public constructor(
    public val id: String,
    @SerialName(value = "api_url")
    public val apiUrl: String,
    @SerialName(value = "mime_type")
    public val mimeType: String,
    public val name: String,
)
