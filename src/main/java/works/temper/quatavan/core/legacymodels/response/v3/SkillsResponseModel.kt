/*
 * Gson target whose "data" array becomes a list of SkillModel entries, typed as a
 * ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import works.temper.quatavan.core.legacymodels.common.v3.SkillModel

data class SkillsResponseModel(
    @SerializedName("data")
    val data: ArrayList<SkillModel>,
)  : ShiftRelatedDetailModel
