/*
 * Gson model of a detailed profile response, where every field is declared nullable so any key may
 * be absent or null once parsed. Conversion to the domain ProfileDetails keeps only the company
 * identification number status and drops everything else.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.data.invoiceDetails.AddressEntity
import works.temper.quatavan.core.domain.profile.ProfileDetails

/**
 * Flags such as korEnabled and temperPro, and punctuality, are kept as raw strings, and nothing
 * here parses them.
 */
data class ProfileDetailsEntity(
    @SerializedName("given_name")
    val givenName: String?,

    @SerializedName("family_name")
    val familyName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("home_address")
    val homeAddress: AddressEntity?,

    @SerializedName("bio")
    val bio: String?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("locale")
    val locale: String?,

    @SerializedName("birth_date")
    val birthDate: String?,

    @SerializedName("kor_enabled")
    val korEnabled: String?,
    @SerializedName("temper_pro")
    val temperPro: String?,
    @SerializedName("punctuality")
    val punctuality: String?,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("top_clients")
    val topClients: List<TopClientEntity>?,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: List<TermsAndConditionsEntity>?,

    @SerializedName("company_identification_number")
    val companyIdentificationNumber: String?,

    @SerializedName("company_identification_number_status")
    val companyIdentificationNumberStatus: CompanyIdentificationNumberStatusEntity?
) {
    /**
     * Builds the domain model from a single field, so names, address, bio and the rest never reach
     * ProfileDetails.
     */
    fun toDomain(): ProfileDetails {
        return ProfileDetails(companyIdentificationNumberStatus?.toDomain())
    }
}
