/*
 * Rebuilds the detail screen's navigation arguments from a Bundle. Both keys are required:
 * experience may hold null, title must be a non-null string, and any breach throws.
 */
package experience

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import works.temper.profile.data.model.WorkExperience
import java.io.Serializable

data class ExperienceDetailFragmentArgs(
    val experience: WorkExperience?,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExperienceDetailFragmentArgs {
            // Set before reading so the bundle can unmarshal WorkExperience with this class's
            // loader.
            bundle.classLoader = ExperienceDetailFragmentArgs::class.java.classLoader
            val __experience : WorkExperience?
            if (bundle.containsKey("experience")) {
                // A custom type can be read only if it is Parcelable or Serializable; otherwise
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(WorkExperience::class.java) ||
                        Serializable::class.java.isAssignableFrom(WorkExperience::class.java)) {
                    __experience = bundle.get("experience") as WorkExperience?
                } else {
                    throw UnsupportedOperationException(WorkExperience::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"experience\" is missing and" +
                        " does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present key holding null still fails, since title is non-nullable.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was" +
                            " passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return ExperienceDetailFragmentArgs(__experience, __title)
        }
    }
}
