package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.tellaDor.TellaDorDocument
import works.temper.quatavan.core.data.tellaDor.TellaDorRepository

/**
 * Uses the core TellaDorRepository, not the userscreens one the eligibility use case injects.
 */
class GetTellaDorDocumentsForUserUseCase @Inject constructor(
    private val tellaDorRepository: TellaDorRepository,
) {
    suspend operator fun invoke(): List<TellaDorDocument> {
        return tellaDorRepository.getTellaDorDocuments()
    }
}
