/*
 * Carries an optional message, keyed msg on the wire, and an optional status, both starting null.
 */
package app.legacy.models2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CommonResponseModelSerializer::class)
data class CommonResponseModel(
    @SerialName("msg") var message: String? = null,
    var status: Int? = null
)
