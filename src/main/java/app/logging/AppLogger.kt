package app.logging

import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.logging.UserScenario

/** Reports errors from view models and mappers, tagged with the user's scenario and the area. */
interface AppLogger {
    fun logError(throwable: Throwable, userScenario: UserScenario? = null, errorArea: ErrorArea? = null)

    fun logError(message: String)
}

/** The AppLogger that hands each report on to the app's TemperLogger (Sentry). */
class TemperAppLogger(private val logger: TemperLogger) : AppLogger {
    override fun logError(throwable: Throwable, userScenario: UserScenario?, errorArea: ErrorArea?) =
        logger.reportMajor(throwable, userScenario, errorArea)

    override fun logError(message: String) = logger.reportMinor(message)
}
