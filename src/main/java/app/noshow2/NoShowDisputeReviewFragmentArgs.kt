/*
 * Rebuilds the no-show review screen's two required navigation arguments from a Bundle. fromBundle
 * reads screenMode and then shiftBriefOverview. A missing key or a null value throws
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package app.noshow2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

data class NoShowDisputeReviewFragmentArgs(
  val screenMode: NoShowReviewScreenMode,
  val shiftBriefOverview: ShiftBriefOverview
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoShowDisputeReviewFragmentArgs {
      // Sets the class loader so that custom Parcelable values in the bundle are resolved against
      // this app's classes when unparcelled.
      bundle.setClassLoader(NoShowDisputeReviewFragmentArgs::class.java.classLoader)
      val __screenMode : NoShowReviewScreenMode?
      if (bundle.containsKey("screenMode")) {
        // This is a runtime check on the class. Enums are Serializable, so enum modes take this
        // branch.
        if (Parcelable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java)) {
          __screenMode = bundle.get("screenMode") as NoShowReviewScreenMode?
        } else {
          throw UnsupportedOperationException(NoShowReviewScreenMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // screenMode is checked first, so a bundle lacking both keys reports screenMode.
        if (__screenMode == null) {
          throw IllegalArgumentException("Argument \"screenMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenMode\" is missing and does not have an android:defaultValue")
      }
      val __shiftBriefOverview : ShiftBriefOverview?
      if (bundle.containsKey("shiftBriefOverview")) {
        if (Parcelable::class.java.isAssignableFrom(ShiftBriefOverview::class.java) ||
            Serializable::class.java.isAssignableFrom(ShiftBriefOverview::class.java)) {
          __shiftBriefOverview = bundle.get("shiftBriefOverview") as ShiftBriefOverview?
        } else {
          throw UnsupportedOperationException(ShiftBriefOverview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shiftBriefOverview == null) {
          throw IllegalArgumentException("Argument \"shiftBriefOverview\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shiftBriefOverview\" is missing and does not have an android:defaultValue")
      }
      return NoShowDisputeReviewFragmentArgs(__screenMode, __shiftBriefOverview)
    }
  }
}
