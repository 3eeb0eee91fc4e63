/*
 * One supporting document as listed in NoShowResponseDetails, with snake_case JSON keys mapped to
 * camelCase properties.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

data class SupportingDocument(
	@SerializedName("id") val id: String,
	@SerializedName("api_url") val apiUrl: String,
	@SerializedName("mime_type") val mimeType: String,
	@SerializedName("name") val name: String
)
