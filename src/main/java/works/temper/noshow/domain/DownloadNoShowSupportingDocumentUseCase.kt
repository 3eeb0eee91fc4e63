/*
 * Fetches a no-show supporting document from the given URL through the repository, without
 * checking the URL, and returns the repository's download response Result unchanged.
 */
package works.temper.noshow.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.data.noShow.NoShowSupportingDocumentDownloadResponse

class DownloadNoShowSupportingDocumentUseCase @Inject constructor(private val noShowRepository: NoShowRepository) {
    suspend operator fun invoke(url: String): Result<NoShowSupportingDocumentDownloadResponse> {
        return noShowRepository.downloadSupportingDocument(url)
    }
}
