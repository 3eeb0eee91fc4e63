package works.temper.quatavan.core.data.tellaDor

import javax.inject.Inject
import works.temper.quatavan.core.network.TemperApi

class TellaDorRepository @Inject constructor(private val temperApi: TemperApi) {

    /**
     * Unwraps the response and returns only its data field.
     */
    suspend fun getTellaDorDocuments(): List<TellaDorDocument> = temperApi.getTellaDorDocumentsForUser().data

}
