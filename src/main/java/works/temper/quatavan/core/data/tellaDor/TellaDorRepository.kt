package works.temper.quatavan.core.data.tellaDor

import javax.inject.Inject
import retrofit2.Response
import works.temper.quatavan.core.network.TemperApi

class TellaDorRepository @Inject constructor(private val temperApi: TemperApi) {

    /**
     * Unwraps the response and returns only its data field.
     */
    suspend fun getTellaDorDocuments(): List<TellaDorDocument> = temperApi.getTellaDorDocumentsForUser().data

    /** Sends the worker's right-to-work share code; the caller reads success from the response's status. */
    suspend fun createTellaDorCode(code: String?): Response<Void> = temperApi.submitTellaDorCode(SubmitTellaDorCode(code.orEmpty()))

}
