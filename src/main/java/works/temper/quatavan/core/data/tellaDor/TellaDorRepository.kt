package works.temper.quatavan.core.data.tellaDor

import app.worker.api.WorkerApi
import entities.TellaDorDocumentsEntity

class TellaDorRepository(private val temperApi: WorkerApi) {

    /**
     * Unwraps the response and returns only its data field.
     */
    suspend fun getTellaDorDocuments(): TellaDorDocumentsEntity.Data = temperApi.getTellaDorDocument().data

}
