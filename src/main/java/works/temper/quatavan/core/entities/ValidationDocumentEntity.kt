/*
 * Gson model for an identity document's type, expiry date, birthday and holder's names, each kept
 * as a nullable raw string from JSON.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ValidationDocumentEntity(
    @SerializedName("type")
    val type: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
)
