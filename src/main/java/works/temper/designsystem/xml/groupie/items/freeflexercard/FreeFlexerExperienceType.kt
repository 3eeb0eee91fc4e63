/*
 * Lists the kinds of experience a card can describe. Each kind holds a default string resource
 * plus the values that string's format arguments take.
 */
package works.temper.designsystem.xml.groupie.items.freeflexercard

import androidx.annotation.StringRes
import works.temper.localisation.R

sealed class FreeFlexerExperienceType {
    data class HoursWorkedWithClient(
        @StringRes val experienceTextResId: Int = R.string.worked_in_same_client,
        val hoursWorked: Int
    ) : FreeFlexerExperienceType()

    data class HoursWorkedInSameCategory(
        @StringRes val experienceTextResId: Int = R.string.worked_in_same_job_category,
        val hoursWorked: Int,
        val categoryName: String
    ) : FreeFlexerExperienceType()

    data class NoExperienceInCategory(
        @StringRes val experienceTextResId: Int = R.string.wants_to_start,
        val categoryName: String
    ) : FreeFlexerExperienceType()

    /**
     * Holds no format values, and FreeFlexerCardItem has no branch for this type, so binding a
     * card with it throws.
     */
    data class InZenleNia(
        @StringRes val experienceTextResId: Int = R.string.in_zenlenia
    ) : FreeFlexerExperienceType()
}
