package works.temper.userscreens.domain

import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenSandboxResult

class GetIxsafenTokenUseCase(private val repository: IxsafenRepository) {
    suspend operator fun invoke(userName: String, result: IxsafenSandboxResult): String {
        // A null applicant id throws before any token request is made.
        val applicantId = repository.createValidation(result)
            ?: throw Exception("applicant id can not be null")

        return repository.retrieveIxsafenToken(applicantId, userName)
    }
}
