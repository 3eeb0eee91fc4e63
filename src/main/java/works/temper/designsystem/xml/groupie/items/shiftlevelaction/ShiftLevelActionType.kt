/*
 * Defines the closed set of actions a shift card can offer. Each subtype fixes the string
 * resources for the header, description and action label, plus a highlight color that defaults to
 * F500. Subtypes that carry a cancellation time or a freeflexer name are data classes, and those
 * fields fill the description placeholders when the item binds. The two subtypes without fields
 * are plain classes, so each instance equals only itself.
 */
package works.temper.designsystem.xml.groupie.items.shiftlevelaction

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import java.time.OffsetDateTime

import works.temper.designsystem.R
import works.temper.designsystem.xml.UIModel
import works.temper.localisation.R as LocalisationR

sealed class ShiftLevelActionType(
    @StringRes val headerResId: Int,
    @StringRes val textResId: Int,
    @StringRes val actionResId: Int,
    @ColorRes val actionHighlightColor: Int = R.color.F500
) : UIModel() {
    class ApplicationCancellation : ShiftLevelActionType(
        headerResId = LocalisationR.string.shift_cancellation_action,
        textResId = LocalisationR.string.application_cancellation,
        actionResId = LocalisationR.string.application_cancellation_action
    )

    class FindSubstitute : ShiftLevelActionType(
        headerResId = LocalisationR.string.shift_cancellation_action,
        textResId = LocalisationR.string.find_substitute,
        actionResId = LocalisationR.string.find_substitute_action,
        actionHighlightColor = R.color.colorPrimary
    )

    /**
     * The description shows latestCancellationTime as a day-month date followed by a time.
     */
    data class ShiftCancellation(
        val latestCancellationTime: OffsetDateTime
    ) : ShiftLevelActionType(
        headerResId = LocalisationR.string.shift_level_action_header,
        textResId = LocalisationR.string.shift_cancellation_policy,
        actionResId = LocalisationR.string.shift_cancellation_action
    )

    data class FreeflexerCancellation(
        val freeflexerName: String,
        val latestCancellationTime: OffsetDateTime,
    ) : ShiftLevelActionType(
        headerResId = LocalisationR.string.shift_level_action_header_client,
        textResId = LocalisationR.string.ff_cancellation,
        actionResId = LocalisationR.string.ff_cancellation_action
    )

    /**
     * Unlike FreeflexerCancellation, this subtype carries no time, so its description is filled
     * with the name alone.
     */
    data class FreeflexerCancellationWithClaim(
        val freeflexerName: String,
    ) : ShiftLevelActionType(
        headerResId = LocalisationR.string.shift_level_action_header_client,
        textResId = LocalisationR.string.ff_cancellation_with_claim,
        actionResId = LocalisationR.string.ff_cancellation_action
    )
}
