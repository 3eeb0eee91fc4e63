/*
 * Navigation step used after a successful reset request, packing ResetPasswordParams into a Bundle
 * under "params", the key the FragmentArgs fromBundle methods read.
 */
package resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import work.temper.navigation.params.ResetPasswordParams
import java.io.Serializable

data class ResetPasswordFragmentToConfirmationAction(val params: ResetPasswordParams) : NavDirections {
    override val actionId: Int
        get() = 2131363102

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried first, so a type implementing both is stored as Parcelable; a
            // new Bundle is built on each read.
            if (Parcelable::class.java.isAssignableFrom(ResetPasswordParams::class.java)) {
                bundle.putParcelable("params", params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResetPasswordParams::class.java)) {
                bundle.putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(ResetPasswordParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
