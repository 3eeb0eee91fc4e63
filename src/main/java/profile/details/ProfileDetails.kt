/*
 * Holds a profile's email, company identification number and that number's status. All three are
 * nullable, and equality, hashing and printing are based on all three fields.
 */
package profile.details

import works.temper.quatavan.core.domain.profile.CompanyIdentificationNumberStatus

class ProfileDetails(
    val email: String?,
    val companyIdentificationNumber: String?,
    val companyIdentificationNumberStatus: CompanyIdentificationNumberStatus?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDetails) return false
        if (email != other.email) return false
        if (companyIdentificationNumber != other.companyIdentificationNumber) return false
        return companyIdentificationNumberStatus == other.companyIdentificationNumberStatus
    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, all three null hash to 0, and with only email
        // set the result is 961 * email.hashCode().
        var result = email?.hashCode() ?: 0
        result = 31 * result + (companyIdentificationNumber?.hashCode() ?: 0)
        result = 31 * result + (companyIdentificationNumberStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileDetails(email=$email, companyIdentificationNumber=$companyIdentificationNumber, companyIdentificationNumberStatus=$companyIdentificationNumberStatus)"
    }
}
