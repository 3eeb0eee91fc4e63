package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/**
 * Amounts and tax rate are whole numbers; only taxedAmount turns them into a fraction.
 */
data class ClientCompensationEntity (

	@SerializedName("id")
	val id : Int,
	@SerializedName("description")
	val description : String,
	@SerializedName("amount_excluding_tax")
	val amountExcludingTax : Int,
	@SerializedName("currency")
	val currency : String,
	@SerializedName("tax_rate")
	val taxRate : Int
) {
	// Amount with the tax rate (a percentage) applied, rounded and divided by 100
	val taxedAmount : Double
		get() {
			// E.g. 1000 at rate 21: 1000 * 21 / 100 + 1000 = 1210, rounded, then divided by 100
			// gives 12.1.
			return ((amountExcludingTax * 1.0 * taxRate / 100 + amountExcludingTax).roundToInt() / 100.0 )
		}
}
