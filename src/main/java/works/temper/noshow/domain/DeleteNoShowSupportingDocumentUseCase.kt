/*
 * Deletes one supporting document, chosen by file id, from a match's no-show through the
 * repository, and passes its Result straight back.
 */
package works.temper.noshow.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.noShow.NoShowRepository

class DeleteNoShowSupportingDocumentUseCase @Inject constructor(private val noShowRepository: NoShowRepository) {
    suspend operator fun invoke(matchKey: String, fileId: String): Result<Unit> {
        return noShowRepository.deleteSupportingDocument(matchKey, fileId)
    }
}
