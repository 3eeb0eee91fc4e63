/*
 * Describes a logo as an image with an optional alignment, comparing and hashing by image,
 * alignment and a height that is fixed at null.
 */
package app.consent.settings

import com.usercentrics.sdk.SectionAlignment

internal class LogoSettings(
    val image: Image,
    val alignment: SectionAlignment?
) : LogoConfig() {
    /**
     * Always null, so it never tells two instances apart.
     */
    val heightInDp: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoSettings) return false
        if (image != other.image) return false
        if (alignment != other.alignment) return false
        if (heightInDp != other.heightInDp) return false
        return true
    }

    override fun hashCode(): Int {
        // The image hash seeds the 31 multiplier chain, and each null field adds 0.
        var result = image.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (heightInDp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LogoSettings(image=$image, alignment=$alignment, heightInDp=$heightInDp)"
}
