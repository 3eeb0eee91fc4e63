/*
 * Gson model of a client, with its rating and image link as nested JSON objects.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys that are absent from the JSON.
 */
data class ClientEntity (

	@SerializedName("id") val id : String?,
	@SerializedName("name") val name : String?,
	@SerializedName("rating") val rating : RatingEntity?,
	@SerializedName("links") val links : LinksEntity?,
	@SerializedName("description") val description : String?
) {

	data class RatingEntity (
		@SerializedName("count") val count : Int?,
		@SerializedName("average") val average : Float?
	)
	data class LinksEntity (
		@SerializedName("hero_image") val heroImage : String?
	)

}
