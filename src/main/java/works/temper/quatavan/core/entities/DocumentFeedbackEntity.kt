/*
 * Gson model that pairs a reference string with a message read from JSON.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class DocumentFeedbackEntity(

    @SerializedName("ref")
    val ref: String,
    @SerializedName("message")
    val message: String
)
