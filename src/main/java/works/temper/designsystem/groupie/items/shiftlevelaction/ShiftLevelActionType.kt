/*
 * A sealed set of shift-level actions for ShiftLevelActionItem. Each variant fixes its header,
 * description and action string resources. Some variants also carry the values that fill the
 * description's placeholders.
 */
package works.temper.designsystem.groupie.items.shiftlevelaction

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import org.threeten.bp.OffsetDateTime
import works.temper.designsystem.R
import works.temper.designsystem.UIModel

/**
 * actionHighlightColor defaults to R.color.F500. Only FindSubstitute overrides it, with
 * R.color.colorPrimary.
 */
sealed class ShiftLevelActionType(
    @StringRes val headerResId: Int,
    @StringRes val textResId: Int,
    @StringRes val actionResId: Int,
    @ColorRes val actionHighlightColor: Int = R.color.F500
) :
    UIModel() {
    class ApplicationCancellation :
        ShiftLevelActionType(
            R.string.shift_cancellation_action,
            R.string.application_cancellation,
            R.string.application_cancellation_action
        )

    /**
     * latestCancellationTime supplies both the date placeholder and the time placeholder of the
     * shift_cancellation text.
     */
    data class ShiftCancellation(val latestCancellationTime: OffsetDateTime) :
        ShiftLevelActionType(
            R.string.shift_level_action_header,
            R.string.shift_cancellation,
            R.string.shift_cancellation_action
        )

    data class FreeflexerCancellation(
        val freeflexerName: String,
        val latestCancellationTime: OffsetDateTime
    ) : ShiftLevelActionType(
        R.string.shift_level_action_header_client,
        R.string.ff_cancellation,
        R.string.ff_cancellation_action
    )

    /**
     * Unlike FreeflexerCancellation, this variant carries no time, so its text is formatted with
     * the name alone.
     */
    data class FreeflexerCancellationWithClaim(val freeflexerName: String) :
        ShiftLevelActionType(
            R.string.shift_level_action_header_client,
            R.string.ff_cancellation_with_claim,
            R.string.ff_cancellation_action
        )

    class FindSubstitute : ShiftLevelActionType(
        R.string.shift_cancellation_action,
        R.string.find_substitute,
        R.string.find_substitute_action,
        R.color.colorPrimary
    )
}
