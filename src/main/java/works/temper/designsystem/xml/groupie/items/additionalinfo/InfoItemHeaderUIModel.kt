/*
 * Gives a header its text as a string resource id.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

import androidx.annotation.StringRes

interface InfoItemHeaderUIModel {
    @get:StringRes
    val textRes: Int
}
