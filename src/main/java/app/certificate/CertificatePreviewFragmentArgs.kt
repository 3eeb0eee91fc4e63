/*
 * Holds the three required navigation arguments for the certificate preview screen and rebuilds
 * them from a Bundle, failing fast when any key is absent. Equality and hashing cover all three
 * fields, so two args objects match only when path and both flags agree.
 */
package app.certificate

import android.os.Bundle
import androidx.navigation.NavArgs

data class CertificatePreviewFragmentArgs(
    val filePath: String,
    val isPdf: Boolean,
    val isLocalFile: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificatePreviewFragmentArgs) return false
        if (filePath != other.filePath) return false
        if (isPdf != other.isPdf) return false
        if (isLocalFile != other.isLocalFile) return false
        return true
    }

    /**
     * Combines the fields with multiplier 31: for a path hash h with both flags true this gives
     * (h*31 + 1231)*31 + 1231, since Boolean hashes to 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        return (filePath.hashCode() * 31 + isPdf.hashCode()) * 31 + isLocalFile.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificatePreviewFragmentArgs {
            // Sets the class loader before any read so the Bundle can unpack its stored values.
            bundle.setClassLoader(CertificatePreviewFragmentArgs::class.java.classLoader)
            // A key that is present but holds null is rejected apart from a missing key, so the
            // two failures carry different messages.
            val filePath: String = if (bundle.containsKey("filePath")) {
                bundle.getString("filePath")
                    ?: throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked first because getBoolean quietly returns false for an absent
            // key, which would hide a missing argument.
            val isPdf: Boolean = if (bundle.containsKey("isPdf")) {
                bundle.getBoolean("isPdf")
            } else {
                throw IllegalArgumentException("Required argument \"isPdf\" is missing and does not have an android:defaultValue")
            }
            val isLocalFile: Boolean = if (bundle.containsKey("isLocalFile")) {
                bundle.getBoolean("isLocalFile")
            } else {
                throw IllegalArgumentException("Required argument \"isLocalFile\" is missing and does not have an android:defaultValue")
            }
            return CertificatePreviewFragmentArgs(filePath, isPdf, isLocalFile)
        }
    }
}
