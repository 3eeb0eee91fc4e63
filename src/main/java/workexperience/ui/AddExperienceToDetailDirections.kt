/*
 * Describes a navigation step that carries an optional work experience and a title, and packs both
 * into the Bundle that the navigation library reads when it follows the action.
 */
package workexperience.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.profile.R
import works.temper.profile.data.model.WorkExperience

public data class AddExperienceToDetailDirections(
  public val experience: WorkExperience?,
  public val title: String,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_experienceDetailFragment_to_experienceEditFragment

  public override val arguments: Bundle
    get() {
        val result = Bundle()
        // Picks the Bundle method from the interfaces WorkExperience implements, checking
        // Parcelable first; the experience may be null in either branch, and a class with neither
        // interface throws.
        if (Parcelable::class.java.isAssignableFrom(WorkExperience::class.java)) {
            result.putParcelable("experience", this.experience as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkExperience::class.java)) {
            result.putSerializable("experience", this.experience as Serializable?)
        } else {
            throw UnsupportedOperationException(WorkExperience::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
    }

  override fun toString(): String =
    "AddWorkingExperienceToExperienceDetailFragment(experience=$experience, title=$title)"
}
