package logging

import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.UserScenario

/** Reports errors from view models and mappers, tagged with the user's scenario and the area. */
interface AppLogger {
    fun logError(throwable: Throwable, userScenario: UserScenario? = null, errorArea: ErrorArea? = null)

    fun logError(message: String)
}
