/*
 * Holds a money value as a currency string and a Float amount, both read from JSON.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarningsModel(
        @SerializedName("currency")
        val currency:String,
        @SerializedName("amount")
        val amount:Float
)
