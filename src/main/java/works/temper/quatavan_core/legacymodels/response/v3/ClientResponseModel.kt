/*
 * Wraps the single client object that Gson reads from the JSON "data" key.
 */
package works.temper.quatavan_core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

data class ClientResponseModel(
    @SerializedName("data")
    val data: works.temper.quatavan_core.legacymodels.common.v3.ClientModel
)
