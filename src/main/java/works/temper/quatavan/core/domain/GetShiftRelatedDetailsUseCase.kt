/*
 * Forwards a request for details related to a shift straight to the repository, passing along the
 * URL, optional request parameters and the expected model class.
 */
package works.temper.quatavan.core.domain

import java.util.HashMap

import javax.inject.Inject

import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository
import works.temper.quatavan.core.legacymodels.response.v3.ShiftRelatedDetailModel

/**
 * Use case class for retrieving related details associated with particular shift.
 */
class GetShiftRelatedDetailsUseCase @Inject constructor(
    private val shiftDetailsRepository: ShiftDetailsRepository
) {
    /**
     * requestParams defaults to null so callers can omit it, and model must be a
     * ShiftRelatedDetailModel subtype.
     */
    suspend operator fun invoke(
        url: String,
        requestParams: HashMap<String, String>? = null,
        model: Class<out ShiftRelatedDetailModel>
    ): ShiftRelatedDetailModel {
        return shiftDetailsRepository.getShiftRelatedDetails(
            url,
            requestParams,
            model
        )
    }
}
