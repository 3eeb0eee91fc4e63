/*
 * Models the applicant status shown on a shift card as a closed set of cases, each with a default
 * text colour resource and a string resource; the count-carrying cases also hold the numbers that
 * fill that string's format arguments.
 */
package works.temper.designsystem.groupie.items.shiftcard

import works.temper.designsystem.R

/**
 * Being sealed lets the card binder's when cover every case without an else branch, so a new case
 * must be handled there.
 */
sealed class ShiftApplicationStatus(
    open val resTextColor: Int,
) {
    /**
     * Filled carries only temperNeeded, while the applicant cases below also carry acceptedCount.
     */
    data class Filled(
        override val resTextColor: Int = R.color.P900,
        val resText: Int = R.string.filled,
        val temperNeeded: Int,
    ) : ShiftApplicationStatus(resTextColor)

    data class HasApplicants(
        override val resTextColor: Int = R.color.C500,
        val resText: Int = R.string.has_applicants,
        val temperNeeded: Int,
        val acceptedCount: Int,
    ) : ShiftApplicationStatus(resTextColor)

    data class NoApplicants(
        override val resTextColor: Int = R.color.F500,
        val resText: Int = R.string.no_applicants,
        val temperNeeded: Int,
        val acceptedCount: Int,
    ) : ShiftApplicationStatus(resTextColor)

    data class InProgress(
        override val resTextColor: Int = R.color.G700,
        val resText: Int = R.string.in_progress,
    ) : ShiftApplicationStatus(resTextColor)

    data class WaitingForApproval(
        override val resTextColor: Int = R.color.G700,
        val resText: Int = R.string.waiting_for_approval,
    ) : ShiftApplicationStatus(resTextColor)
}
