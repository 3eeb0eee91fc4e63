/*
 * Acknowledges the no-show for one match by handing its key to the injected repository and
 * returning that Result unchanged.
 */
package works.temper.noshow.domain

import javax.inject.Inject
import works.temper.quatavan.core.data.noShow.NoShowRepository

class AcknowledgeNoShowUseCase @Inject constructor(private val noShowRepository: NoShowRepository) {
    suspend operator fun invoke(matchKey: String): Result<Unit> {
        return noShowRepository.acknowledgeNoShow(matchKey)
    }
}
