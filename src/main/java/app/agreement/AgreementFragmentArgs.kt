/*
 * Rebuilds the agreement fragment's navigation arguments from a Bundle and requires a non-null
 * AgreementParams under the key "params".
 */
package app.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import work.temper.navigation.params.AgreementParams

data class AgreementFragmentArgs(
    val params: AgreementParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreementFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel AgreementParams
            // with this app's classes.
            bundle.classLoader = AgreementFragmentArgs::class.java.classLoader
            val __params: AgreementParams?
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            // Checks the AgreementParams class itself, not the stored value, so the outcome is the
            // same on every call.
            if (Parcelable::class.java.isAssignableFrom(AgreementParams::class.java) || Serializable::class.java.isAssignableFrom(AgreementParams::class.java)) {
                __params = bundle.get("params") as AgreementParams?
            } else {
                throw UnsupportedOperationException(
                    AgreementParams::class.java.name
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The checks fail in order: missing key, unsupported type, then null value, each with
            // its own exception.
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return AgreementFragmentArgs(__params)
        }
    }
}
