package app.agreement

/** What the block-reason screen's more-info button asks the screen to do (see AgreementCollector). */
abstract class AgreementEvent
