/*
 * Holds Gson-mapped accident and liability insurance flags, and either flag may be null.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class AvailableInsurances(
    @SerializedName("accident")
    val accident: Boolean?,
    @SerializedName("liability")
    val liability: Boolean?,
) {
    /**
     * Null counts as false, so this is true only when at least one flag equals true.
     */
    fun hasAnyInsurance(): Boolean {
        return accident == true || liability == true
    }
}
