/*
 * Packs a report screen mode and a shift overview into navigation directions for one fixed action
 * id. Each read of the arguments getter builds a new Bundle, storing each value as Parcelable or
 * Serializable after a reflective check on its declared class, and throws if neither applies.
 * equals and hashCode compare both values, so two directions carrying equal pairs match.
 */
package app.noshow.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

class ActionToReportFragmentArgs(
    val screenMode: NoShowReportScreenMode,
    val shiftBriefOverview: ShiftBriefOverview,
) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not the runtime instance, so the branch is fixed per
      // type; a type implementing both interfaces goes down the Parcelable path.
      if (Parcelable::class.java.isAssignableFrom(NoShowReportScreenMode::class.java)) {
        result.putParcelable("screenMode", this.screenMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NoShowReportScreenMode::class.java)) {
        result.putSerializable("screenMode", this.screenMode as Serializable)
      } else {
        throw UnsupportedOperationException(NoShowReportScreenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Runs only after screenMode was stored, so a throw here discards the partly filled Bundle.
      if (Parcelable::class.java.isAssignableFrom(ShiftBriefOverview::class.java)) {
        result.putParcelable("shiftBriefOverview", this.shiftBriefOverview as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShiftBriefOverview::class.java)) {
        result.putSerializable("shiftBriefOverview", this.shiftBriefOverview as Serializable)
      } else {
        throw UnsupportedOperationException(ShiftBriefOverview::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Identical for every instance, so the destination depends only on this class, not on the
   * carried values.
   */
  override val actionId: Int = R.id.action_to_report_fragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means an instance of any other class, even a subtype, is never
    // equal.
    if (other == null || this::class != other::class) return false

    other as ActionToReportFragmentArgs

    if (screenMode != other.screenMode) return false
    if (shiftBriefOverview != other.shiftBriefOverview) return false

    return true
  }

  override fun hashCode(): Int {
    var result = screenMode.hashCode()
    // Folds the two hashes as 31*h1 + h2, for example 31*2 + 5 = 67, so swapping values usually
    // changes the hash.
    result = 31 * result + shiftBriefOverview.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionToReportFragment(screenMode=$screenMode, shiftBriefOverview=$shiftBriefOverview)"
}
