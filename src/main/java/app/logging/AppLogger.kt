package app.logging

import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.logging.UserScenario

typealias AppLogger = logging.AppLogger

/** The AppLogger that hands each report on to the app's TemperLogger (Sentry). */
class TemperAppLogger(private val logger: TemperLogger) : logging.AppLogger {
    override fun logError(throwable: Throwable, userScenario: UserScenario?, errorArea: ErrorArea?) =
        logger.reportMajor(throwable, userScenario, errorArea)

    override fun logError(message: String) = logger.reportMinor(message)
}
