/*
 * Gson model wrapping a nullable filter preferences object under the JSON key "data".
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ElteRenPreferencesEntity(
    @SerializedName("data")
    val `data`: FilterPreferencesEntity?
)
