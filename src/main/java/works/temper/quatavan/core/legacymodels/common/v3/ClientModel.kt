/*
 * Holds a client record read from JSON by Gson. @SerializedName maps snake_case keys such as
 * registration_name onto camelCase properties. Only description and paymentTerm are declared
 * nullable.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClientModel(
    @SerializedName("id")
    val id:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("slug")
    val slug:String,
    @SerializedName("registration_name")
    val registrationName:String,
    @SerializedName("registration_id")
    val registrationId:String,
    @SerializedName("description")
    val description:String?,
    @SerializedName("links")
    val links:Links,
    @SerializedName("payment_term")
    val paymentTerm:Int?,
){
    /**
     * Nested, so it doesn't clash with the other Links classes in this package. It holds the
     * client's photo and thumb strings.
     */
    @Keep
    data class Links(
        @SerializedName("photo")
        val photo:String,
        @SerializedName("thumb")
        val thumb:String
    )
}
