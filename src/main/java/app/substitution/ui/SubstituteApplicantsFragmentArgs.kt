/*
 * Reads the required navigation argument "data" from a Bundle into a
 * SubstituteApplicantsFragmentArgs. fromBundle sets the bundle's class loader, checks that the key
 * is present, checks that the params type is Parcelable or Serializable, and then rejects a null
 * value. Each failed check throws, so a returned instance always holds non-null params.
 */
package app.substitution.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import work.temper.navigation.params.ShiftSubstitutionApplicantsParams

public data class SubstituteApplicantsFragmentArgs(
    val data: ShiftSubstitutionApplicantsParams
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubstituteApplicantsFragmentArgs {
            // The class loader is set before the lookup so that the params class can be
            // unmarshalled from the bundle. A missing key throws IllegalArgumentException.
            if (!bundle.apply { classLoader = SubstituteApplicantsFragmentArgs::class.java.classLoader }.containsKey("data")) {
                throw IllegalArgumentException(
                    "Required argument \"data\" is missing and does not have an android:defaultValue"
                )
            } else if (!Parcelable::class.java.isAssignableFrom(ShiftSubstitutionApplicantsParams::class.java)
                && !Serializable::class.java.isAssignableFrom(ShiftSubstitutionApplicantsParams::class.java)
            ) {
                // The check is on the declared class, not on the stored value, so the result is
                // the same for every bundle.
                val error: Throwable = UnsupportedOperationException(
                    "${ShiftSubstitutionApplicantsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
                throw error
            }
            // A stored value of another type fails this cast with ClassCastException; a stored
            // null passes the cast and is rejected next.
            val params = bundle.get("data") as ShiftSubstitutionApplicantsParams?
            if (params == null) {
                throw IllegalArgumentException(
                    "Argument \"data\" is marked as non-null but was passed a null value."
                )
            }
            return SubstituteApplicantsFragmentArgs(params)
        }
    }
}
