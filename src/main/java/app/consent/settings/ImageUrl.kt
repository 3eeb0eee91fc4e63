/*
 * Represents an image given by a URL string, as one Image subtype.
 */
package app.consent.settings

internal data class ImageUrl(val imageUrl: String) : Image() {
    companion object
}
