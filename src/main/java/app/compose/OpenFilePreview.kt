/*
 * Carries a file path with flags for PDF and local storage, compared by all three fields.
 */
package app.compose

class OpenFilePreview(
    val path: String,
    val isPdf: Boolean,
    val isLocal: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFilePreview) return false
        if (path != other.path) return false
        if (isPdf != other.isPdf) return false
        return isLocal == other.isLocal
    }

    /**
     * Folds the field hashes with factor 31: a path hash h gives 31*(31*h + isPdf hash) + isLocal
     * hash.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + isPdf.hashCode()
        result = 31 * result + isLocal.hashCode()
        return result
    }

    override fun toString(): String =
        "OpenFilePreview(path=$path, isPdf=$isPdf, isLocal=$isLocal)"
}
