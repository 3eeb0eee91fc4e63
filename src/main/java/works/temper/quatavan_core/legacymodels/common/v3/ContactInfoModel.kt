/*
 * Gson maps contact JSON here; of the top-level properties, only mobile may be null.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class ContactInfoModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("links")
    val links: Links,
) {
    /**
     * Holds the self and user strings read from the nested links object.
     */
    data class Links(
        @SerializedName("self")
        val self: String,
        @SerializedName("user")
        val user: String,
    )
}
