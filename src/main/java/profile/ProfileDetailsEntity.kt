/*
 * Holds a user's profile decoded with kotlinx.serialization, nesting address, top-client, terms
 * and number-status entities; every field is nullable, so callers must handle null for each.
 */
package profile

import invoicedetails.AddressEntity
import kotlinx.serialization.Serializable

@Serializable
data class ProfileDetailsEntity(
    val givenName: String?,
    val familyName: String?,
    val email: String?,
    val homeAddress: AddressEntity?,
    val bio: String?,
    val mobile: String?,
    val locale: String?,
    val birthDate: String?,
    val korEnabled: Boolean?,
    val temperPro: Boolean?,
    val punctuality: Int?,
    val photoUrl: String?,
    val topClients: List<TopClientEntity>?,
    val termsAndConditions: List<TermsAndConditionsEntity>?,
    val companyIdentificationNumber: String?,
    val companyIdentificationNumberStatus: CompanyIdentificationNumberStatusEntity?
)
