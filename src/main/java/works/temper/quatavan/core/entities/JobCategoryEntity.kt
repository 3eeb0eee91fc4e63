/*
 * Gson model of a job category read from JSON; only name is declared non-null, and nameTranslation
 * is a LinkedHashMap, so it keeps the JSON key order.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class JobCategoryEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("internalId")
    val internalId: String?,
    @SerializedName("name_translation")
    val nameTranslation: LinkedHashMap<String, String>?,

    )
