/*
 * Rebuilds the get-started screen's navigation arguments from a Bundle, and fails with an
 * exception unless a non-null GetStartedParams is stored under the "params" key.
 */
package app.getstarted.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import work.temper.navigation.params.GetStartedParams

data class GetStartedArgs(
    val params: GetStartedParams
) : NavArgs {
    override fun toString(): String = "GetStartedFragmentArgs(params=$params)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetStartedArgs {
            // Setting the class loader before any read lets the stored params object be
            // unparcelled with this module's classes.
            bundle.classLoader = GetStartedArgs::class.java.classLoader
            val params: GetStartedParams
            // An absent key fails immediately, since the argument has no default value to fall
            // back on.
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(GetStartedParams::class.java) && !Serializable::class.java.isAssignableFrom(
                    GetStartedParams::class.java
                )
            ) {
                // This is a check on the GetStartedParams class, not on the stored value, so it
                // passes or fails the same way for every bundle.
                throw UnsupportedOperationException(
                    GetStartedParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A key that is present but holds null fails here, and a non-null value of another
                // type makes the cast throw ClassCastException.
                params = bundle.get("params") as GetStartedParams?
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                return GetStartedArgs(params)
            }
        }
    }
}
