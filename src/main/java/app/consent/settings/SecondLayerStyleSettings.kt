/*
 * Holds second layer style settings whose close button flag is fixed at true.
 */
package app.consent.settings

internal class SecondLayerStyleSettings {
    /**
     * Never changes from true, so all instances compare equal and share the Boolean hash 1231.
     */
    val showCloseButton: Boolean? = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondLayerStyleSettings) return false
        if (showCloseButton != other.showCloseButton) return false
        return true
    }

    override fun hashCode(): Int = showCloseButton?.hashCode() ?: 0

    // The button layout is never set, so it prints as null.
    override fun toString(): String =
        "SecondLayerStyleSettings(buttonLayout=null, showCloseButton=$showCloseButton)"
}
