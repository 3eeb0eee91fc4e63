/*
 * Holds a contact's email, an optional mobile number and a nested Links pair, all mapped from JSON
 * keys through Gson.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactInfoModel(
        @SerializedName("email")
        val email:String,
        @SerializedName("mobile")
        val mobile:String?,
        @SerializedName("links")
        val links:Links
){
    /**
     * Nested, so the name Links can repeat across the models in this package.
     */
    @Keep
    data class Links(
            @SerializedName("self")
            val self:String,
            @SerializedName("user")
            val user:String
    )
}
