/*
 * Turns a navigation argument bundle into its single required ShiftDetailsParams value. It throws
 * when the key is absent, when the type cannot be stored in a bundle, or when the stored value is
 * null.
 */
package app.shift.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import work.temper.navigation.params.ShiftDetailsParams
import java.io.Serializable

/**
 * Represents arguments that can be used by a given destination.
 */
data class ShiftDetailsLegacyFragmentArgs @JvmOverloads constructor(
    @field:JvmField val params: ShiftDetailsParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftDetailsLegacyFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the params class.
            bundle.setClassLoader(ShiftDetailsLegacyFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // This outcome depends only on the params type, so for a given build it either always
            // passes or always throws.
            if (!Parcelable::class.java.isAssignableFrom(ShiftDetailsParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(ShiftDetailsParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    ShiftDetailsParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of any other type throws ClassCastException here.
            val params = bundle.get("params") as ShiftDetailsParams?
                ?: throw IllegalArgumentException(
                    "Argument \"params\" is marked as non-null but was passed a null value."
                )
            return ShiftDetailsLegacyFragmentArgs(params)
        }
    }
}
