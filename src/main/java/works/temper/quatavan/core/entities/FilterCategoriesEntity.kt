/*
 * Gson model of filter settings: categories, a distance filter, an hourly rate and a client id.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key client is mapped onto the clientId property.
 */
data class FilterCategoriesEntity (
	@SerializedName("categories") val categories : List<String>?,
	@SerializedName("distance") val distance : FilterDistanceEntity?,
	@SerializedName("hourly_rate") val hourlyRate : Float?,
	@SerializedName("client") val clientId : String?
)
