/*
 * Models the status line of a shift card as a closed set of cases. Each case carries a default
 * text color and string resource, and some also carry counts that are formatted into the text.
 * ShiftCardItem reads resTextColor through the base type and matches on the case to choose the
 * format arguments.
 */
package works.temper.designsystem.xml.groupie.items.shiftcard

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import works.temper.designsystem.R

/**
 * Contains shift application status type with all data for update UI
 */
sealed class ShiftApplicationStatus(open val resTextColor: Int) {
    /**
     * Only temperNeeded is passed into the filled text.
     */
    data class Filled(
        @ColorRes override val resTextColor: Int = R.color.P900,
        @StringRes val resText: Int = works.temper.localisation.R.string.filled,
        val temperNeeded: Int
    ) : ShiftApplicationStatus(resTextColor)

    /**
     * NoApplicants and HasApplicants carry the same two counts, and the card passes acceptedCount
     * before temperNeeded into the string.
     */
    data class NoApplicants(
        @ColorRes override val resTextColor: Int = R.color.F500,
        @StringRes val resText: Int = works.temper.localisation.R.string.no_applicants,
        val temperNeeded: Int,
        val acceptedCount: Int
    ) : ShiftApplicationStatus(resTextColor)

    data class InProgress(
        @ColorRes override val resTextColor: Int = R.color.G700,
        @StringRes val resText: Int = works.temper.localisation.R.string.in_progress
    ) : ShiftApplicationStatus(resTextColor)

    data class WaitingForApproval(
        @ColorRes override val resTextColor: Int = R.color.G700,
        @StringRes val resText: Int = works.temper.localisation.R.string.waiting_for_approval
    ) : ShiftApplicationStatus(resTextColor)

    data class HasApplicants(
        @ColorRes override val resTextColor: Int = R.color.C500,
        @StringRes val resText: Int = works.temper.localisation.R.string.has_applicants,
        val temperNeeded: Int,
        val acceptedCount: Int
    ) : ShiftApplicationStatus(resTextColor)
}
