/*
 * Logging contract with three severities. The scenario and area default to null, so callers can
 * pass just the exception or message.
 */
package works.temper.quatavan.core.logging

interface TemperLogger {
    fun init()
    fun reportCritical(
        exception: Throwable,
        userScenario: UserScenario? = null,
        area: ErrorArea? = null,
    )

    fun reportMajor(
        exception: Throwable,
        userScenario: UserScenario? = null,
        area: ErrorArea? = null,
    )

    fun reportMinor(
        message: String,
        userScenario: UserScenario? = null,
        area: ErrorArea? = null,
    )

    fun reportInvalidResponse(entity: Any, corruptedField: String? = null)
}
