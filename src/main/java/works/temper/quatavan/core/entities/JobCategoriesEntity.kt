/*
 * Gson model that holds the job category list found under the JSON key data.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class JobCategoriesEntity (

	@SerializedName("data") val data : List<JobCategoryEntity>
)
