/*
 * Holds optional second layer style settings for a banner, with equality and hashing over those
 * settings and a variant name that is fixed at null.
 */
package app.consent.settings

internal class BannerSettings(
    val secondLayerStyleSettings: SecondLayerStyleSettings?
) {
    /**
     * Always null, so in practice two instances differ only by their second layer settings.
     */
    val variantName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSettings) return false
        if (secondLayerStyleSettings != other.secondLayerStyleSettings) return false
        if (variantName != other.variantName) return false
        return true
    }

    override fun hashCode(): Int {
        val result = secondLayerStyleSettings?.hashCode() ?: 0
        // Follows the 31 multiplier scheme, where a null field adds 0; with both fields null the
        // hash is 31 * 0 + 0 = 0.
        return 31 * result + (variantName?.hashCode() ?: 0)
    }

    // The general and first layer style settings are never set, so they print as null.
    override fun toString(): String =
        "BannerSettings(generalStyleSettings=null, firstLayerStyleSettings=null, secondLayerStyleSettings=$secondLayerStyleSettings, variantName=$variantName)"
}
