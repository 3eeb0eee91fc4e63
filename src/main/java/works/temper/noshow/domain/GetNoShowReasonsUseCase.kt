/*
 * Supplies the no-show reasons as dropdown menu items, fetching them from the repository on each
 * suspend call.
 */
package works.temper.noshow.domain

import javax.inject.Inject

import works.temper.designsystem.compose.dropDownMenu.DropDownMenuItem
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.noshow.ui.common.mappers.mapReasonToUiText

class GetNoShowReasonsUseCase @Inject constructor(
    private val noShowRepository: NoShowRepository,
) {
    suspend operator fun invoke(): List<DropDownMenuItem> {
        // Order and count follow the repository list; id holds the raw reason key value and text
        // its mapped UI text.
        return noShowRepository.getNoShowReasons().map { noShowReasonDto ->
            DropDownMenuItem(
                id = noShowReasonDto.reasonKey.value,
                text = noShowReasonDto.reasonKey.mapReasonToUiText(),
            )
        }
    }
}
