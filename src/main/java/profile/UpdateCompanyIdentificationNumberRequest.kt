/*
 * Serializable payload holding a single company identification number.
 */
package profile

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The value is non-null and uses company_identification_number.
 */
@Serializable
data class UpdateCompanyIdentificationNumberRequest(
    @SerialName("company_identification_number")
    val companyIdentificationNumber: String
)
