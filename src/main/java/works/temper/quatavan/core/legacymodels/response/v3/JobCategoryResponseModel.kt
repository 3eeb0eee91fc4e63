/*
 * Holds the single JobCategoryModel found under the JSON "data" key, typed as a
 * ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.JobCategoryModel

data class JobCategoryResponseModel(
    @SerializedName("data")
    val data: JobCategoryModel
): ShiftRelatedDetailModel
