/*
 * Holds a worker's invoice and tax details as Gson decodes them from snake_case JSON, with the
 * address nested as an AddressEntity.
 */
package works.temper.quatavan.core.data.invoiceDetails

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle absent data; companyIdentificationNumber is a
 * Long, unlike the string identifiers.
 */
data class WorkerInvoiceDetailsEntity(
    @SerializedName("is_vat_verified") val isVatVerified: Boolean?,
    @SerializedName("vat_id") val vatId: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("address") val addressEntity: AddressEntity?,
    @SerializedName("ssn") val ssn: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("kor_enabled_at") val korEnabledAt: String?,
    @SerializedName("kvk") val kvk: String?,
    @SerializedName("company_identification_number") val companyIdentificationNumber: Long?,
    @SerializedName("has_required_invoice_details") val hasRequiredInvoiceDetails: Boolean?
)
