/*
 * Feed item for the guest account-creation prompt, identified by stableId.
 */
package works.temper.explore.ui.uimodel

import works.temper.designsystem.xml.UIModel

data class CreateAccountAsGuestUIModel(
    val stableId: Long,
) : UIModel()
