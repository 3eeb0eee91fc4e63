/*
 * Rebuilds the shift details' argument from a navigation Bundle, reading the parcelable stored
 * under "params".
 */
package shiftdetail.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import work.temper.navigation.params.ShiftDetailsParams

/** The shift details' argument: the match's [ShiftDetailsParams], which the host passes under `params`. */
data class ShiftDetailFragmentArgs(val shift: ShiftDetailsParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShiftDetailFragmentArgs {
            // Set before reading so the Bundle can find ShiftDetailsParams' class when it
            // unparcels.
            bundle.classLoader = ShiftDetailFragmentArgs::class.java.classLoader
            val shift = BundleCompat.getParcelable(bundle, "params", ShiftDetailsParams::class.java)
            // A missing entry throws IllegalArgumentException with this message.
            return ShiftDetailFragmentArgs(requireNotNull(shift) { "Required argument \"params\" is missing" })
        }
    }
}
