package works.temper.shift.model

import works.temper.explore.R as ExploreR
import works.temper.localisation.R

/** A date's "notify me" alert: its icon and label offer the opposite of the current state. */
sealed class AlertState(val icon: Int, val label: Int)

class SubscribedAlertState : AlertState(ExploreR.drawable.ic_notification_bell_cancel, R.string.shift_notification_action_text_unsubscribe)

class UnsubscribedAlertState : AlertState(ExploreR.drawable.ic_notification_bell, R.string.shift_notification_action_text_subscribe)
