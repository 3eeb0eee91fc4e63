/*
 * Builds navigation directions to the review destination from a review screen mode and a shift
 * overview. The arguments getter makes a fresh Bundle on every read, under the keys "screenMode"
 * and "shiftBriefOverview", choosing Parcelable or Serializable storage from each declared class
 * and throwing UnsupportedOperationException when the class implements neither. Equality and
 * hashing cover both carried values.
 */
package app.noshow.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

class ActionToReviewFragmentArgs(
    val screenMode: NoShowReviewScreenMode,
    val shiftBriefOverview: ShiftBriefOverview,
) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so it wins when the declared type implements both interfaces;
      // the cast below cannot fail once the class check passed.
      if (Parcelable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java)) {
        result.putParcelable("screenMode", this.screenMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java)) {
        result.putSerializable("screenMode", this.screenMode as Serializable)
      } else {
        throw UnsupportedOperationException(NoShowReviewScreenMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A throw here follows the screenMode insertion, so no Bundle is returned in that case.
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
   * Fixed per class; only the arguments vary between instances.
   */
  override val actionId: Int = R.id.action_to_review_fragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison keeps equals symmetric with the hashCode below.
    if (other == null || this::class != other::class) return false

    other as ActionToReviewFragmentArgs

    if (screenMode != other.screenMode) return false
    if (shiftBriefOverview != other.shiftBriefOverview) return false

    return true
  }

  override fun hashCode(): Int {
    var result = screenMode.hashCode()
    // For hashes 3 and 4 this yields 31*3 + 4 = 97.
    result = 31 * result + shiftBriefOverview.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionToReviewFragment(screenMode=$screenMode, shiftBriefOverview=$shiftBriefOverview)"
}
