/*
 * Navigation directions that carry one LanguageExperience to the destination identified by the
 * delete-language action id. The arguments bundle is rebuilt on each read and stores the
 * experience under the "languageExperience" key. Equality, hash and toString all derive from that
 * single value.
 */
package profile.ui.languages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import works.temper.freeflex.core.domain.languages.LanguageExperience

public class LanguagesOverviewToDeleteLanguageAction public constructor(
    public val languageExperience: LanguageExperience,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.languagesOverviewToDeleteLanguageAction

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so Parcelable is chosen when LanguageExperience
            // implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(LanguageExperience::class.java)) {
                result.putParcelable("languageExperience",
                        this.languageExperience as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LanguageExperience::class.java)) {
                result.putSerializable("languageExperience",
                        this.languageExperience as Serializable)
            } else {
                // Reached only if LanguageExperience implements neither interface, in which case
                // every read of arguments fails.
                throw UnsupportedOperationException(LanguageExperience::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LanguagesOverviewToDeleteLanguageAction

        if (this.languageExperience != other.languageExperience) return false

        return true
    }

    /**
     * Matches equals, which compares only languageExperience.
     */
    public override fun hashCode(): Int {
        var result = languageExperience.hashCode()
        return result
    }

    public override fun toString(): String =
            "LanguagesOverviewFragmentToDeleteLanguageFragment(languageExperience=$languageExperience)"
}
