/*
 * Wraps one JobCategoryDataModel under the JSON "data" key.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

data class JobCategoryModel(
    @SerializedName("data")
    val data: JobCategoryDataModel
)
