/*
 * Reads the confirmation screen's arguments from a navigation Bundle: the "params" key must exist
 * and hold a non-null ResetPasswordParams, else it throws.
 */
package resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import work.temper.navigation.params.ResetPasswordParams
import java.io.Serializable

data class PasswordResetEmailConfirmationFragmentArgs(val params: ResetPasswordParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetEmailConfirmationFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's params class.
            bundle.setClassLoader(PasswordResetEmailConfirmationFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("params")) {
                // The type check is fixed for a build: ResetPasswordParams either is Parcelable or
                // Serializable, or every call ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ResetPasswordParams::class.java) || Serializable::class.java.isAssignableFrom(
                        ResetPasswordParams::class.java
                    )
                ) {
                    // Indexing the bundle yields null for an explicit null entry, which is
                    // rejected; a wrongly typed value throws ClassCastException at the cast.
                    val params = bundle["params"] as ResetPasswordParams?
                    if (params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    } else {
                        return PasswordResetEmailConfirmationFragmentArgs(params)
                    }
                } else {
                    throw UnsupportedOperationException(ResetPasswordParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
