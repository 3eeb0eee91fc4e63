package works.temper.userscreens.domain

import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.data.model.IxsafenToken

class GetIxsafenTokenUseCase(private val repository: IxsafenRepository) {
    suspend operator fun invoke(applicationId: String): IxsafenToken {
        // A null validation id throws before any token request is made.
        val validationId = repository.createValidation()
            ?: throw Exception("validation id can not be null")

        return repository.retrieveIxsafenToken(validationId, applicationId)
    }
}
