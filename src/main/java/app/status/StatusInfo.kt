/*
 * Value holder for a status icon colour, title and subtitle, with hand-written equals, hashCode
 * and toString; equality checks only the three constructor fields.
 */
package app.status

import androidx.compose.ui.graphics.Color

internal class StatusInfo(
    val iconColor: Color,
    val title: String,
    val subtitle: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusInfo) return false
        if (iconColor != other.iconColor) return false
        if (title != other.title) return false
        return subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // Seeding with the constant ICON_RES shifts every hash alike, so equal instances still
        // hash equally.
        var result = ICON_RES.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + title.hashCode()
        return 31 * result + subtitle.hashCode()
    }

    override fun toString(): String =
        "StatusInfo(iconRes=$ICON_RES, iconColor=$iconColor, title=$title, subtitle=$subtitle)"

    private companion object {
        // Resource id of the status icon, the same for every instance.
        const val ICON_RES = 2131231816
    }
}
