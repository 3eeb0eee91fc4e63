package app.substitution.entities

import kotlinx.serialization.Serializable

/** The applicant's address as the profile gives it: only the city is read. */
@Serializable(with = SubstituteApplicantProfileAddressDtoSerializer::class)
data class SubstituteApplicantProfileAddressDto(
    val city: String,
)
