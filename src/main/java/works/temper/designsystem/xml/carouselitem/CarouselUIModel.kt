/*
 * Holds the models shown inside one carousel row.
 */
package works.temper.designsystem.xml.carouselitem

import androidx.compose.runtime.Stable
import works.temper.designsystem.xml.UIModel

@Stable
data class CarouselUIModel(val models: List<UIModel>) : UIModel()
