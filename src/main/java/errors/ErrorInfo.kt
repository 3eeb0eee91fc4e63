package errors

/** An error dialog's title and message. */
data class ErrorInfo(val title: String, val message: String)
