/*
 * Disputes a match's no-show by packing the caller's reason and documents into one request that is
 * handed to the repository.
 */
package works.temper.noshow.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.noShow.DisputeNoShowRequest
import works.temper.quatavan.core.data.noShow.NoShowRepository

class DisputeNoShowUseCase @Inject constructor(private val noShowRepository: NoShowRepository) {
    suspend operator fun invoke(
        matchKey: String,
        reasonKey: String,
        reasonElaboration: String,
        supportingDocuments: List<String>,
    ): Result<Unit> {
        // Only the match key stays outside the request; empty reason text or an empty document
        // list passes through without checks.
        val request = DisputeNoShowRequest(
            reasonKey = reasonKey,
            reasonElaboration = reasonElaboration,
            supportingDocuments = supportingDocuments
        )
        return noShowRepository.disputeNoShow(matchKey, request)
    }
}
