package works.temper.inbox.domain

/**
 * Exception thrown when SalesForce library was not initialized because user did not agree to the
 * collection of the data.
 */
class InboxIsUnavailableException : Exception(
    "Inbox is not available, because user didn't give salesForce a consent to collect data",
)
