package app.http

import app.logging.AppLogger

/** Logs a failure with no scenario or area. */
object ErrorLogger {
    @JvmStatic
    fun log(logger: AppLogger, throwable: Throwable) = logger.logError(throwable)
}
