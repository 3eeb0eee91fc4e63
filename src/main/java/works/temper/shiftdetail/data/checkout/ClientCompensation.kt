/*
 * One compensation amount in a currency, with a mutable selection flag that starts false.
 */
package works.temper.shiftdetail.data.checkout

data class ClientCompensation(
    val id: Int,
    val description: String,
    val amount: Double,
    val currency: String,
    var isSelected: Boolean = false,
)
