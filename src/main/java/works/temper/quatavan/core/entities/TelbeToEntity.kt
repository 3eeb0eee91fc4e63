/*
 * Gson model of a named entry with a long name, name translations and its job categories;
 * internalId is an Int here, unlike the String internalId on JobCategoryEntity.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class TelbeToEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("long_name")
    val longName: String?,
    @SerializedName("job_categories")
    val jobCategories: JobCategoriesEntity,
    @SerializedName("internalId")
    val internalId: Int,
    @SerializedName("name_translation")
    val nameTranslation: LinkedHashMap<String, String>?
)
