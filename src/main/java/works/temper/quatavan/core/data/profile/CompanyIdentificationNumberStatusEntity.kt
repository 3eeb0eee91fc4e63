/*
 * Reads the company-number status from either JSON library and turns it into the domain enum.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.domain.profile.CompanyIdentificationNumberStatus

@Serializable
enum class CompanyIdentificationNumberStatusEntity {
    @SerialName("pending") @SerializedName("pending")
    PENDING,

    @SerialName("valid") @SerializedName("valid")
    VALID,

    @SerialName("invalid") @SerializedName("invalid")
    INVALID;

    /**
     * Maps by constant name, so the domain enum must have PENDING, VALID and INVALID, or valueOf
     * throws IllegalArgumentException.
     */
    fun toDomain(): CompanyIdentificationNumberStatus = CompanyIdentificationNumberStatus.valueOf(name)
}
