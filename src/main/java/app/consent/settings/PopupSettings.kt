/*
 * Describes a popup by its position, with horizontal and vertical margins fixed at null, and
 * equality over all three fields.
 */
package app.consent.settings

import app.http.SettingsBase
import com.usercentrics.sdk.PopupPosition

internal class PopupSettings(val position: PopupPosition) : SettingsBase() {
    /**
     * Both margins are always null, so two instances are equal exactly when their positions are
     * equal.
     */
    val horizontalMarginInDp: Float? = null
    val verticalMarginInDp: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupSettings) return false
        if (position != other.position) return false
        if (horizontalMarginInDp != other.horizontalMarginInDp) return false
        if (verticalMarginInDp != other.verticalMarginInDp) return false
        return true
    }

    override fun hashCode(): Int {
        // With both margins null the result is 31 * (31 * h + 0) + 0, where h is the position
        // hash.
        var result = position.hashCode()
        result = 31 * result + (horizontalMarginInDp?.hashCode() ?: 0)
        result = 31 * result + (verticalMarginInDp?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name Popup rather than the class name.
     */
    override fun toString(): String =
        "Popup(position=$position, horizontalMarginInDp=$horizontalMarginInDp, verticalMarginInDp=$verticalMarginInDp)"
}
