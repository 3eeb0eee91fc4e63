/*
 * Reports whether the worker's invoice details hold everything required, fetching them from the
 * repository on every call.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository

class CheckWorkerPaymentDetailsUseCase @Inject constructor(
    private val repository: WorkerInvoiceDetailsRepository
) {
    suspend operator fun invoke(): Boolean {
        val invoiceDetails = repository.getInvoiceDetails()
        // A null flag counts as false, so only an explicit true passes.
        return invoiceDetails.hasRequiredInvoiceDetails == true
    }
}
