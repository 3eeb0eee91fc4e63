package works.temper.userscreens.ui.documentVerification.core

/** The server refuses a new ID check: the worker has used up their attempts. */
class NumberOfRetryAttemptsReachedException(message: String) : Exception(message)
