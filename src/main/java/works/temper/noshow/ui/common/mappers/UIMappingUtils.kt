/*
 * Turns no-show domain values into TextResource.StringResource wrappers around localisation ids,
 * so resolving the text is left to whoever renders it. A Penalty becomes a sentence about a money
 * fine, blacklisting, both or neither. Freeflexer and client reason keys each become a reason
 * label, and any key not listed falls back to one shared generic "other" label.
 */
package works.temper.noshow.ui.common.mappers

import works.temper.designsystem.common.TextResource
import works.temper.quatavan.core.data.noShow.ClientReasonKey
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.domain.models.shift.Penalty
import works.temper.localisation.R

/**
 * noShowFineAmount is passed as a format argument only to the two fine texts; the blacklist-only
 * and no-penalty texts ignore it.
 */
fun Penalty.mapUiText(noShowFineAmount: String): TextResource =
    when {
        // Branches are tried from top to bottom and the first true predicate wins, so the combined
        // fine-and-blacklist case is checked before the single-penalty cases.
        isMoneyFineAndBlacklisting() ->
            TextResource.StringResource(
                R.string.no_show_dispute_report_penalty_from_client_money_fine_and_blacklist,
                noShowFineAmount,
            )

        isOnlyMoneyFine() ->
            TextResource.StringResource(
                R.string.no_show_dispute_report_penalty_from_client_money_fine,
                noShowFineAmount,
            )

        isOnlyBlacklisting() ->
            TextResource.StringResource(R.string.no_show_dispute_report_penalty_from_client_blacklist)

        else ->
            TextResource.StringResource(R.string.no_show_dispute_report_no_penalties)
    }

/**
 * Each listed freeflexer key gets its own label; any other key falls through to the generic
 * "other" label, which the client mapper below also uses.
 */
fun FreeflexerReasonKey.mapReasonToUiText() =
    TextResource.StringResource(
        when (this) {
            FreeflexerReasonKey.WAS_UNWELL -> R.string.no_show_dispute_reason_was_unwell
            FreeflexerReasonKey.WAS_ACCEPTED_LAST_MINUTE -> R.string.no_show_dispute_reason_was_accepted_last_minute
            FreeflexerReasonKey.FORGOT_HAD_SHIFT -> R.string.no_show_dispute_reason_forgot_had_shift
            FreeflexerReasonKey.NOT_AWARE_WAS_HIRED -> R.string.no_show_dispute_reason_not_aware_had_shift
            FreeflexerReasonKey.AGREED_WITH_CLIENT_WAS_NOT_NEEDED -> R.string.no_show_dispute_reason_agreed_with_client_was_not_needed
            FreeflexerReasonKey.COULD_NOT_FIND_LOCATION -> R.string.no_show_dispute_reason_could_not_find_location
            FreeflexerReasonKey.SHIFT_CANCELLED_BY_CLIENT -> R.string.no_show_dispute_reason_shift_cancelled_by_client
            else -> R.string.no_show_dispute_reason_other
        },
    )

/**
 * The suppression silences the static-analysis complexity warning that this many-branch when would
 * otherwise raise.
 */
@Suppress("CyclomaticComplexMethod")
fun ClientReasonKey.mapReasonToUiText() =
    TextResource.StringResource(
        when (this) {
            ClientReasonKey.DID_NOT_SHOW_UP -> R.string.no_show_client_reason_did_not_show_up
            ClientReasonKey.DID_NOT_BRING_ID -> R.string.no_show_client_reason_did_not_bring_id
            ClientReasonKey.WEARING_WRONG_CLOTHES -> R.string.no_show_client_reason_wearing_wrong_clothes
            ClientReasonKey.DOES_NOT_SPEAK_REQUIRED_LANGUAGE -> R.string.no_show_client_reason_does_not_speak_required_language
            ClientReasonKey.LACK_REQUIRED_SKILLS -> R.string.no_show_client_reason_lack_required_skills
            ClientReasonKey.WAS_NOT_NEEDED -> R.string.no_show_client_reason_was_not_needed
            else -> R.string.no_show_dispute_reason_other
        },
    )
