/*
 * Fetches the IxsafenValidation for one applicant by delegating to
 * IxsafenRepository.getValidationStatus; the use case adds no logic beyond forwarding the nullable
 * applicantId.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.data.model.IxsafenValidation

internal class GetIxsafenVerificationStatusUseCase @Inject constructor(
    private val ixsafenRepository: IxsafenRepository,
) {

    internal suspend operator fun invoke(
        applicantId: String?,
    ): IxsafenValidation {

        return ixsafenRepository.getValidationStatus(applicantId)

    }
}
