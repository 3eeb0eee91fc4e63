package app.getstarted.flow

/** One-off events of the get-started screen, handled by GetStartedEventCollector. */
abstract class GetStartedEvent
