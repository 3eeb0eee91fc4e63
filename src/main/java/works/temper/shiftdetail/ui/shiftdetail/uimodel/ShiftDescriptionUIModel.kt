/*
 * Wraps a shift description string as a UIModel for display.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import works.temper.designsystem.xml.UIModel

data class ShiftDescriptionUIModel(
    val shiftDescription: String,
) : UIModel()
