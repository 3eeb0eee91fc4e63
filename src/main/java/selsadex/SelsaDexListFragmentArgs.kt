/*
 * Reads the required SelsaDexParams navigation argument from a Bundle. It rejects the bundle when
 * the key is absent, when the type cannot be stored in a Bundle, or when the stored value is null.
 */
package selsadex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import work.temper.navigation.params.SelsaDexParams

data class SelsaDexListFragmentArgs(
    val params: SelsaDexParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelsaDexListFragmentArgs {
            // Sets the class loader first so the bundle can unpack the SelsaDexParams class when
            // it is read below.
            bundle.classLoader = SelsaDexListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SelsaDexParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(SelsaDexParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    SelsaDexParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A stored value of another type fails this cast with a ClassCastException.
            val params = bundle["params"] as SelsaDexParams?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return SelsaDexListFragmentArgs(params)
        }
    }
}
