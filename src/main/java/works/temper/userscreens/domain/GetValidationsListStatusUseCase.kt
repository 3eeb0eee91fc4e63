/*
 * Injectable wrapper that returns the IxsafenValidation list IxsafenRepository.getValidationsList
 * gives for a validation state.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.data.model.IxsafenValidation

internal class GetValidationsListStatusUseCase @Inject constructor(
    private val ixsafenRepository: IxsafenRepository,
) {

    /**
     * validationState may be null; it is forwarded unchanged, with no default applied.
     */
    internal suspend operator fun invoke(
        validationState: String?,
    ): List<IxsafenValidation> {

        return ixsafenRepository.getValidationsList(validationState)

    }
}
