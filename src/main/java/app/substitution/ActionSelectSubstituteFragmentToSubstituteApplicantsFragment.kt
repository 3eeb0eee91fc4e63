/*
 * Navigation action from the substitute selection screen to the applicants screen. The params are
 * carried under the key "data".
 */
package app.substitution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import work.temper.navigation.params.ShiftSubstitutionApplicantsParams

data class ActionSelectSubstituteFragmentToSubstituteApplicantsFragment(
    val data: ShiftSubstitutionApplicantsParams,
): NavDirections {
    override val actionId: Int get() = 2131361888

    /**
     * A new Bundle is built on every access to arguments.
     */
    override val arguments: Bundle get() {
        return Bundle().also {
            // Parcelable is tested first, so a params type implementing both interfaces is stored
            // with putParcelable. The receiving screen must read it from the "data" key.
            when {
                Parcelable::class.java.isAssignableFrom(ShiftSubstitutionApplicantsParams::class.java) -> {
                    it.putParcelable(
                        "data",
                        data as Parcelable
                    )
                }

                Serializable::class.java.isAssignableFrom(ShiftSubstitutionApplicantsParams::class.java) -> {
                    it.putSerializable(
                        "data",
                        data as Serializable
                    )
                }

                else -> throw UnsupportedOperationException(
                    ShiftSubstitutionApplicantsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
