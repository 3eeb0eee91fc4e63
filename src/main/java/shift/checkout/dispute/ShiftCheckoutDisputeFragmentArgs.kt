/*
 * Rebuilds the dispute screen's single required argument, params, from a navigation Bundle. The
 * fromBundle factory checks three things in order: that the key exists, that the params type can
 * be stored in a Bundle, and that the stored value is not null. It throws on the first check that
 * fails.
 */
package shift.checkout.dispute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import work.temper.navigation.params.ShiftCheckoutDisputeParams

data class ShiftCheckoutDisputeFragmentArgs(val params: ShiftCheckoutDisputeParams) : NavArgs {

  companion object {

    @JvmStatic fun fromBundle(bundle: Bundle): ShiftCheckoutDisputeFragmentArgs {
      // The class loader is set first so Parcelable contents in the Bundle can be unmarshalled
      // with the classes visible to this class's loader.
      bundle.classLoader = ShiftCheckoutDisputeFragmentArgs::class.java.classLoader
      val params: ShiftCheckoutDisputeParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(ShiftCheckoutDisputeParams::class.java) ||
          Serializable::class.java.isAssignableFrom(ShiftCheckoutDisputeParams::class.java)) {
          params = bundle.get("params") as ShiftCheckoutDisputeParams?
        } else {
          throw UnsupportedOperationException(ShiftCheckoutDisputeParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      if (params == null) {
        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
      }
      return ShiftCheckoutDisputeFragmentArgs(params)
    }
  }
}
