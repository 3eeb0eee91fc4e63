/*
 * Wraps a single string resource id as a UIModel for the no-contact-details message.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import androidx.annotation.StringRes
import works.temper.designsystem.xml.UIModel

data class NoContactDetailsAvailableUIModel(
    @StringRes val messageResource: Int,
) : UIModel()
