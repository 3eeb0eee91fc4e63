/*
 * Writes each report to Timber. Critical and major exceptions go out at error level, and minor
 * messages and invalid responses at warning level. A missing scenario or area prints as null.
 */
package works.temper.quatavan.core.logging

import timber.log.Timber

/**
 * The logger of non-release builds: reports go to the log instead of Sentry and Crashlytics.
 */
class DebugTemperLogger : TemperLogger {
    /**
     * There is nothing to set up, so init does nothing.
     */
    override fun init() = Unit

    override fun reportCritical(exception: Throwable, userScenario: UserScenario?, area: ErrorArea?) {
        Timber.e(exception, "critical scenario=%s area=%s", userScenario?.caption, area?.caption)
    }

    override fun reportMajor(exception: Throwable, userScenario: UserScenario?, area: ErrorArea?) {
        Timber.e(exception, "major scenario=%s area=%s", userScenario?.caption, area?.caption)
    }

    override fun reportMinor(message: String, userScenario: UserScenario?, area: ErrorArea?) {
        Timber.w("%s scenario=%s area=%s", message, userScenario?.caption, area?.caption)
    }

    /**
     * Only the entity's class is logged, not its contents; a null corruptedField prints as empty.
     */
    override fun reportInvalidResponse(entity: Any, corruptedField: String?) {
        Timber.w("invalid response %s %s", entity.javaClass, corruptedField.orEmpty())
    }
}
