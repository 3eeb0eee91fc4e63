/*
 * Holds two nullable insurance flags read from JSON, plus a check for whether either is set.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableInsurances(
    @SerializedName("accident")
    val accident: Boolean?,
    @SerializedName("liability")
    val liability: Boolean?,
){
    /**
     * A null flag counts as false, so accident=null with liability=true gives true, and both null
     * gives false.
     */
    fun hasAnyInsurance() = accident == true || liability == true
}
