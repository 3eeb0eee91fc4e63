/*
 * Reads the screen's arguments back from a navigation Bundle, requiring a non-null
 * ResetPasswordParams under the "params" key and throwing IllegalArgumentException or
 * UnsupportedOperationException otherwise.
 */
package resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import work.temper.navigation.params.ResetPasswordParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConfirmResetPasswordFragmentArgs(val params: ResetPasswordParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmResetPasswordFragmentArgs {
            // Setting this class loader lets the bundle unmarshal the app's params class rather
            // than relying on the default loader.
            bundle.setClassLoader(ConfirmResetPasswordFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("params")) {
                // This check depends only on the ResetPasswordParams type, so for a given build it
                // either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(ResetPasswordParams::class.java) || Serializable::class.java.isAssignableFrom(
                        ResetPasswordParams::class.java
                    )
                ) {
                    // A present key holding null is rejected too; a value of another type fails
                    // the cast with ClassCastException.
                    val params = bundle["params"] as ResetPasswordParams?
                    if (params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    } else {
                        return ConfirmResetPasswordFragmentArgs(params)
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
