/*
 * Carries a worker's invoicing data (VAT, bank, tax and company identifiers) with a nested
 * AddressEntity, as one serializable record.
 */
package invoicedetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives most properties snake_case keys and addressEntity the key address; iban, ssn
 * and kvk keep their names.
 */
@Serializable
data class WorkerInvoiceDetailsEntity(
    @SerialName("is_vat_verified")
    val isVatVerified: Boolean?,
    @SerialName("vat_id")
    val vatId: String?,
    val iban: String?,
    @SerialName("address")
    val addressEntity: AddressEntity?,
    val ssn: String?,
    @SerialName("company_name")
    val companyName: String?,
    @SerialName("kor_enabled_at")
    val korEnabledAt: String?,
    val kvk: String?,
    @SerialName("company_identification_number")
    val companyIdentificationNumber: Long?,
    @SerialName("has_required_invoice_details")
    val hasRequiredInvoiceDetails: Boolean?,
)
