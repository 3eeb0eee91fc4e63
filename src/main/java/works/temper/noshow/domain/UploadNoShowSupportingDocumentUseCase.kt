/*
 * Forwards a no-show supporting document upload, keyed by match key and file name, to the
 * repository and returns its Result unchanged.
 */
package works.temper.noshow.domain

import javax.inject.Inject

import okhttp3.RequestBody

import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.data.noShow.NoShowSupportingDocumentUploadResponse

class UploadNoShowSupportingDocumentUseCase @Inject constructor(
    private val noShowRepository: NoShowRepository,
) {
    /**
     * Each nullable argument is passed through unchecked, and no error handling happens here.
     */
    suspend operator fun invoke(
        matchKey: String?,
        requestBody: RequestBody?,
        fileName: String?
    ): Result<NoShowSupportingDocumentUploadResponse> {
        return noShowRepository.uploadSupportingDocument(
            matchKey = matchKey,
            requestBody = requestBody,
            fileName = fileName
        )
    }
}
