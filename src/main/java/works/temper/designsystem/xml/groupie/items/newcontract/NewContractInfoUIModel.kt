/*
 * String resource ids for the card text, plus the stableId used as the item's Groupie id.
 */
package works.temper.designsystem.xml.groupie.items.newcontract

import androidx.annotation.StringRes

interface NewContractInfoUIModel {
    @get:StringRes
    val title: Int

    @get:StringRes
    val description: Int

    @get:StringRes
    val emoji: Int

    val stableId: Long
}
