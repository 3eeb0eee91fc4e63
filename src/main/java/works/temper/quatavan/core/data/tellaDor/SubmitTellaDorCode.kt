/*
 * A request body carrying one reference string, which Gson serializes under the JSON key
 * reference.
 */
package works.temper.quatavan.core.data.tellaDor

import com.google.gson.annotations.SerializedName

data class SubmitTellaDorCode(
    @SerializedName("reference")
    val reference: String
)
