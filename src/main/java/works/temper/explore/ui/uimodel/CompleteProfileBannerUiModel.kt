/*
 * Feed item carrying profile completion progress as an unchecked integer.
 */
package works.temper.explore.ui.uimodel

import works.temper.designsystem.xml.UIModel

data class CompleteProfileBannerUiModel(val progress: Int) : UIModel()
