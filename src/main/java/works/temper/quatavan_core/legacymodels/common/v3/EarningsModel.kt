/*
 * Pairs a currency string with a Float amount, so decimal values are binary approximations.
 */
package works.temper.quatavan_core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class EarningsModel(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amount: Float,
)
