/*
 * Recovers SetNewPasswordParams from a navigation Bundle under "params", with the same checks as
 * the other FragmentArgs readers but for this params type.
 */
package resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import work.temper.navigation.params.SetNewPasswordParams
import java.io.Serializable

data class SetNewPasswordFragmentArgs(val params: SetNewPasswordParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
            // The class loader must be set before the value is read so the app's params class can
            // be unmarshalled.
            bundle.classLoader = SetNewPasswordFragmentArgs::class.java.classLoader
            if (bundle.containsKey("params")) {
                // Passes only if SetNewPasswordParams is Parcelable or Serializable; the result
                // never varies between calls.
                if (Parcelable::class.java.isAssignableFrom(SetNewPasswordParams::class.java) || Serializable::class.java.isAssignableFrom(
                        SetNewPasswordParams::class.java
                    )
                ) {
                    val params = bundle["params"] as SetNewPasswordParams?
                    if (params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    } else {
                        return SetNewPasswordFragmentArgs(params)
                    }
                } else {
                    throw UnsupportedOperationException(SetNewPasswordParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here; a key holding null fails above with a different
                // message.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
