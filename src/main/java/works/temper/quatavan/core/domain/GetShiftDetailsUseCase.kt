/*
 * Loads a shift by id through the repository and unwraps the shift data from its response.
 */
package works.temper.quatavan.core.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository
import address.models.ShiftModel

class GetShiftDetailsUseCase @Inject constructor(
    private val shiftDetailsRepository: ShiftDetailsRepository
) {
    suspend operator fun invoke(
        id: String,
        includes: String
    ): ShiftModel {
        // Repository exceptions are not caught here and reach the caller.
        val shiftDetailsResponse = shiftDetailsRepository.getShiftDetails(id, includes)
        return shiftDetailsResponse.shiftData
    }
}
