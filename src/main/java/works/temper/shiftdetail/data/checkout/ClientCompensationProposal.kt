/*
 * Same fields as ClientCompensation, but the mutable selection flag starts true.
 */
package works.temper.shiftdetail.data.checkout

data class ClientCompensationProposal(
    val id: Int,
    val description: String,
    val amount: Double,
    val currency: String,
    var isSelected: Boolean = true,
)
