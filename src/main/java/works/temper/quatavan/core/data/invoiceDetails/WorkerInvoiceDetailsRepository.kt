/*
 * Fetches the worker's invoice details by delegating straight to TemperApi, with no caching or
 * mapping.
 */
package works.temper.quatavan.core.data.invoiceDetails

import works.temper.quatavan.core.network.TemperApi
import javax.inject.Inject

class WorkerInvoiceDetailsRepository @Inject constructor(
    private val api: TemperApi
) {

    /**
     * Получить детали счета для воркера.
     */
    suspend fun getInvoiceDetails(): WorkerInvoiceDetailsEntity {
        // Errors from the API call reach the caller unhandled.
        return api.getInvoiceDetails()
    }
}
