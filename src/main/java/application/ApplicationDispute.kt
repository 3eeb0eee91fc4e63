package application

/** The application is held by a no-show dispute that needs the worker's answer. */
data class ApplicationDispute(val disputeId: String) : ApplicationResult()
