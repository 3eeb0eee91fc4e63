/*
 * Holds the list of AppearanceModel entries found under the JSON "data" array, typed as a
 * ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.AppearanceModel

data class AppearancesResponseModel(
    @SerializedName("data")
    val data: ArrayList<AppearanceModel>
): ShiftRelatedDetailModel
