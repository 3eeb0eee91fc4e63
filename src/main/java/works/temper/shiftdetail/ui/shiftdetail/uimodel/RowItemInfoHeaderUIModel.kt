/*
 * Supplies a string resource id as the textRes that InfoItemHeaderUIModel requires, giving a
 * header row model that is also a UIModel.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import androidx.annotation.StringRes
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.groupie.items.additionalinfo.InfoItemHeaderUIModel

data class RowItemInfoHeaderUIModel(
    @StringRes override val textRes: Int,
) : UIModel(), InfoItemHeaderUIModel
