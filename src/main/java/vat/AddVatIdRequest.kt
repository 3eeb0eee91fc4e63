/*
 * Request body carrying a VAT ID, which kotlinx.serialization writes under the field name vat_id
 * and registers under a fixed serial name for the type.
 */
package vat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.vat.AddVatIdRequest")
data class AddVatIdRequest(
    @SerialName("vat_id")
    val vatId: String
)
