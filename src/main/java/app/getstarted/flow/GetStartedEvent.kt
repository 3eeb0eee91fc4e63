package app.getstarted.flow

/** One-off events of the get-started screen, handled by GetStartedEventCollector. */
abstract class GetStartedEvent

object FinishEvent : GetStartedEvent()

object HomeRequested : GetStartedEvent()

/** Next, without an email: the home tabs, as a guest (GetStartedClickListener). */
object GetStartedClickEvent : GetStartedEvent()

object TermsRequested : GetStartedEvent()

object DismissEvent : GetStartedEvent()

object BackEvent : GetStartedEvent()
