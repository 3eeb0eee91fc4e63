/*
 * Pairs one security option's text with its drawable resource id.
 */
package works.temper.designsystem.xml.groupie.items.freesecurity

import works.temper.designsystem.common.TextResource

data class FreeSecurityOption(
    val text: TextResource,
    val icon: Int
)
