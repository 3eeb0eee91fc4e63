/*
 * Gson maps a client JSON object into this model, reading snake_case keys such as
 * registration_name into camelCase properties and the nested links object into Links; only
 * description is nullable.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class ClientModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("registration_name")
    val registrationName: String,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("links")
    val links: Links,
) {
    /**
     * Holds the photo and thumb strings read from the nested links object.
     */
    data class Links(
        @SerializedName("photo")
        val photo: String,
        @SerializedName("thumb")
        val thumb: String,
    )
}
