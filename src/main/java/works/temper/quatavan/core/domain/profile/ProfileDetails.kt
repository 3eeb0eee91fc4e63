/*
 * Domain holder for profile data, exposing only the company identification number status.
 */
package works.temper.quatavan.core.domain.profile

data class ProfileDetails(
    val companyIdentificationNumberStatus: CompanyIdentificationNumberStatus?,
)
