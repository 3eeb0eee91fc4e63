/*
 * Maps one feedback JSON item; its ref key fills errorResourceReferenceCode, both nullable.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ValidationFeedbackEntity(
    @SerializedName("ref") val errorResourceReferenceCode: String?,
    @SerializedName("message") val message: String?,
)
