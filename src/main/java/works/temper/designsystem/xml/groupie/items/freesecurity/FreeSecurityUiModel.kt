/*
 * Holds the ordered options that FreeSecurityItem renders as rows.
 */
package works.temper.designsystem.xml.groupie.items.freesecurity

import works.temper.designsystem.xml.UIModel

data class FreeSecurityUiModel(
    val options: List<FreeSecurityOption>
) : UIModel()
