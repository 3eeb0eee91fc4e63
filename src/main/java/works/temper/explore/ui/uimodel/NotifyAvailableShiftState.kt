/*
 * Models whether shift notifications for a date are on, with each state giving the text and icon
 * of the action it offers.
 */
package works.temper.explore.ui.uimodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import works.temper.localisation.R
import works.temper.explore.R as ExploreR

sealed class NotifyAvailableShiftState(
    @StringRes open val textResId: Int,
    @DrawableRes open val iconResId: Int,
) {
    /**
     * Subscribed state shows the unsubscribe text and cancelled bell, the action that would undo
     * it.
     */
    data class SUBSCRIBED(
        @StringRes override val textResId: Int = R.string.shift_notification_action_text_unsubscribe,
        @DrawableRes override val iconResId: Int = ExploreR.drawable.ic_notification_bell_cancel,
    ) : NotifyAvailableShiftState(textResId, iconResId)

    /**
     * Unsubscribed state offers subscribing with the plain bell, and either default can be
     * overridden per instance.
     */
    data class UNSUBSCRIBED(
        @StringRes override val textResId: Int = R.string.shift_notification_action_text_subscribe,
        @DrawableRes override val iconResId: Int = ExploreR.drawable.ic_notification_bell,
    ) :
        NotifyAvailableShiftState(textResId, iconResId)
}
