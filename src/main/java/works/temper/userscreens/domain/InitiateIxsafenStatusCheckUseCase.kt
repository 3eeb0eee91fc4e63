/*
 * Starts an Ixsafen check via IxsafenRepository.initiateCheck and returns its Boolean unchanged;
 * the nullable applicantId is not checked here.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import works.temper.userscreens.data.IxsafenRepository

internal class InitiateIxsafenStatusCheckUseCase @Inject constructor(
    private val ixsafenRepository: IxsafenRepository,
) {

    internal suspend operator fun invoke(
        applicantId: String?
    ): Boolean {

        return ixsafenRepository.initiateCheck(applicantId)

    }
}
