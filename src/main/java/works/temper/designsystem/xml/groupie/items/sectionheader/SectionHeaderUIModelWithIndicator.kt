package works.temper.designsystem.xml.groupie.items.sectionheader

import androidx.annotation.StringRes
import works.temper.designsystem.xml.UIModel

/**
 * Model for section header, where indicator is displayed at the end, e.g "Payments        41$"
 * */
data class SectionHeaderUIModelWithIndicator(
    @StringRes
    val textRes: Int,
    val indicatorText: String
) : UIModel()
