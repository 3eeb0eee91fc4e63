/*
 * Holds the drawable and string resource ids, view type and PastShiftType for one past-shift
 * option; as a data class, models with equal fields compare equal.
 */
package works.temper.designsystem.xml.groupie.items.shifttype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.shiftstate.ShiftStateView

data class PastShiftUIModel(
    @DrawableRes
    val icon: Int,
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int,
    val viewType: ShiftStateView.ViewType,
    val shiftType: PastShiftType
) : UIModel()
