/*
 * Wraps the JSON "data" array of appearance entries, which Gson reads into an ArrayList.
 */
package works.temper.quatavan_core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AppearancesResponseModel(
    @SerializedName("data")
    val data: ArrayList<works.temper.quatavan_core.legacymodels.common.v3.AppearanceModel>
)
