/*
 * Navigation directions that carry a screen mode and a shift overview to the review destination.
 * Each read of arguments packs both values into a new Bundle under the keys "screenMode" and
 * "shiftBriefOverview". Equality and hashing use both values, so two directions built from equal
 * arguments compare equal. DisputeEventCollector builds one of these when it receives an
 * OpenDisputeReview.
 */
package app.noshow.dispute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.quatavan.core.domain.models.shift.NoShowReviewScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

class ActionDisputeToReview(
    val screenMode: NoShowReviewScreenMode.PreviewFreeflexersReply,
    val shiftBriefOverview: ShiftBriefOverview
) : NavDirections {
    override val actionId: Int
        get() {
            // NavController looks this id up among the current destination's actions, and navigate
            // fails if it cannot resolve it.
            return 2131361874
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime value, so the result is the same
            // for every instance. Parcelable is tried first, so a type that is both Parcelable and
            // Serializable is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java)) {
                result.putParcelable("screenMode", screenMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NoShowReviewScreenMode::class.java)) {
                result.putSerializable("screenMode", screenMode as Serializable)
            } else {
                // This is thrown on every read of arguments, not at construction.
                throw UnsupportedOperationException(
                    NoShowReviewScreenMode::class.java
                        .getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Same type-based choice as for screenMode, stored under its own key.
            if (Parcelable::class.java.isAssignableFrom(ShiftBriefOverview::class.java)) {
                result.putParcelable("shiftBriefOverview", shiftBriefOverview as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShiftBriefOverview::class.java)) {
                result.putSerializable("shiftBriefOverview", shiftBriefOverview as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ShiftBriefOverview::class.java
                        .getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        // This cast cannot fail, because the javaClass check above already matched.
        other as ActionDisputeToReview

        if (screenMode != other.screenMode) {
            return false
        }
        if (shiftBriefOverview != other.shiftBriefOverview) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the multiplier 31, matching the two fields that equals
        // compares.
        var result = screenMode.hashCode()
        result = 31 * result + shiftBriefOverview.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDisputeFragmentToReviewFragment(screenMode=$screenMode, shiftBriefOverview=$shiftBriefOverview)"
    }
}
