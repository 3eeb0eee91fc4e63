/*
 * Request body sending one non-null company identification number, serialized by Gson.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName

data class UpdateCompanyIdentificationNumberRequest(
    @SerializedName("company_identification_number")
    val companyIdentificationNumber: String
)
