/*
 * Decodes a response whose "data" JSON field holds one ReportAtAddressModel.
 */
package app.legacy.response

import address.models.ReportAtAddressModel
import kotlinx.serialization.Serializable

@Serializable
data class ReportedAddressResponseModel(
    val data: ReportAtAddressModel,
)
