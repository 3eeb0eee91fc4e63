/*
 * Gson model of a distance filter, whose coordinates arrive as strings rather than numbers.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class FilterDistanceEntity (

	@SerializedName("distance") val distance: Int?,
	@SerializedName("lon") val lon : String?,
	@SerializedName("lat") val lat : String?
)
