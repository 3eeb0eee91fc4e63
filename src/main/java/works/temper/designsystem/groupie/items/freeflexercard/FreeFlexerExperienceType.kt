package works.temper.designsystem.groupie.items.freeflexercard

import androidx.annotation.StringRes
import works.temper.designsystem.R

/**
 * Sealed class representing the possible experiences a free flexer can have.
 *
 * **/
sealed class FreeFlexerExperienceType {
    /**
     * Freeflexer experience with a client
     */
    data class HoursWorkedWithClient(
        @StringRes val experienceTextResId: Int = R.string.worked_in_same_client,
        val hoursWorked: Int
    ) : FreeFlexerExperienceType()

    /**
     * Freeflexer experience in the same job category.
     *
     * @param categoryName : Category name shown in the experience text.
     */
    data class HoursWorkedInSameCategory(
        @StringRes val experienceTextResId: Int = R.string.worked_in_same_job_category,
        val hoursWorked: Int,
        val categoryName: String
    ) : FreeFlexerExperienceType()

    /**
     * Freelancer has no experience, but is willing to start working in the category(position of the job)
     *
     * @param categoryName : Category name shown in the experience text.
     */
    data class NoExperienceInCategory(
        @StringRes val experienceTextResId: Int = R.string.wants_to_start,
        val categoryName: String
    ) : FreeFlexerExperienceType()

    /**
     * Freeflexer is in the flex pool
     */
    data class InZenleNia(
        @StringRes val experienceTextResId: Int = R.string.in_zenlenia
    ) : FreeFlexerExperienceType()
}
