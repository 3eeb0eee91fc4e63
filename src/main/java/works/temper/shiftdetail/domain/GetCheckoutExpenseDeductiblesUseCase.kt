/*
 * Fetches the expense deductibles offered for a client at checkout and maps each entity to a
 * ClientCompensation, keeping the list's order and size.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.client.CheckoutExpenseDeductiblesRepository
import works.temper.quatavan.core.entities.ClientCompensationEntity
import works.temper.shiftdetail.data.checkout.ClientCompensation

class GetCheckoutExpenseDeductiblesUseCase @Inject constructor(
    private val repository: CheckoutExpenseDeductiblesRepository
) {
    suspend fun getClientCompensations(clientId: String): List<ClientCompensation> {
        val clientCompensations = repository.getCheckoutExpenseDeductibles(clientId)
        return clientCompensations.map { it.map() }
    }

    /**
     * Amount takes the taxed value, matching how proposals are mapped in checkout details.
     */
    fun ClientCompensationEntity.map() =
        ClientCompensation(id = id, description = description, amount = taxedAmount, currency = currency)
}
