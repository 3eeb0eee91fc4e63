/*
 * Gson-mapped contractor record: each SerializedName ties a Kotlin property to its snake_case JSON
 * key, and the nested Links type carries the record's "self" link.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName

/**
 * fullName and age come in as their own keys, so neither is computed here from the name parts or
 * birthDate.
 */
data class ContractorModel(
    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "first_name")
    val firstName: String,

    @SerializedName(value = "last_name")
    val lastName: String,

    @SerializedName(value = "full_name")
    val fullName: String,

    @SerializedName(value = "birth_date")
    val birthDate: String,

    @SerializedName(value = "age")
    val age: Int,

    @SerializedName(value = "bio")
    val bio: String,

    @SerializedName(value = "links")
    val links: Links
) {
    data class Links(
        @SerializedName(value = "self")
        val self: String
    )
}
