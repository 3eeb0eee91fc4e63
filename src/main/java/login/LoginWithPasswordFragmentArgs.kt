/*
 * Holds the password-login screen's one navigation argument, a required LogInParams stored under
 * the key "params". fromBundle checks that the key is present, then that LogInParams is Parcelable
 * or Serializable, then reads and casts the value. It throws at each failed step, so any instance
 * it returns has non-null params.
 */
package login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import work.temper.navigation.params.LogInParams

data class LoginWithPasswordFragmentArgs(
    val params: LogInParams,
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(__bundle: Bundle): LoginWithPasswordFragmentArgs {
            // The class loader is set before reading, so a parcelled LogInParams can be resolved
            // when the bundle is unparcelled.
            __bundle.setClassLoader(LoginWithPasswordFragmentArgs::class.java.classLoader)
            val __this__params : LogInParams
            if (__bundle.containsKey("params")) {
                // This checks the declared class, not the stored value, so a failing check throws
                // even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(LogInParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(LogInParams::class.java)) {
                    // A stored null throws IllegalArgumentException, and a value of another type
                    // fails the cast.
                    __this__params = __bundle.get("params") as LogInParams?
                            ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(LogInParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return LoginWithPasswordFragmentArgs(__this__params)
        }
    }

}
