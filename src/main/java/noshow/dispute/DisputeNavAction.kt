/*
 * Builds the navigation request that moves from the report screen to the dispute screen, carrying
 * one NoShowDisputeParams value under the bundle key "params". The arguments Bundle is built fresh
 * on each read, trying Parcelable first, then Serializable, and throwing if the params type is
 * neither.
 */
package noshow.dispute

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams

data class DisputeNavAction(
    val params: NoShowDisputeParams
) : NavDirections {

    @get:IdRes
    override val actionId: Int
        get() = R.id.action_reportFragmentToDisputeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime value, so every instance
            // takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(NoShowDisputeParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NoShowDisputeParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    NoShowDisputeParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ActionReportFragmentToDisputeFragment(params=$params)"
}
