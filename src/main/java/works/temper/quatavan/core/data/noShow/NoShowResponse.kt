/*
 * Holds one no-show response that Gson maps from snake_case JSON keys into Kotlin properties.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

/**
 * Only responseDetails is declared nullable, so it is the one field callers must null-check.
 */
data class NoShowResponse(
    @SerializedName("response_at") val responseAt: String,
    @SerializedName("response_type") val responseType: String,
    @SerializedName("response_subtype") val responseSubtype: String,
    @SerializedName("response_details") val responseDetails: NoShowResponseDetails?,
)
