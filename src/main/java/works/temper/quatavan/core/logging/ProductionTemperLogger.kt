/*
 * Sends app errors to Sentry at three severity levels, tagging each event with the caption of the
 * optional user scenario and error area. init puts an app-name tag on the global scope, so it must
 * run before reporting for that tag to reach events. reportMajor drops ApolloNetworkException,
 * while reportCritical and reportMinor send everything they get. reportInvalidResponse records a
 * message to Firebase Crashlytics and then sends it to Sentry through reportMajor.
 */
package works.temper.quatavan.core.logging

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.sentry.Sentry
import io.sentry.SentryLevel

import javax.inject.Singleton

@Singleton
class ProductionTemperLogger : TemperLogger {
    companion object {
        private const val SENTRY_SCENARIO_TAG = "scenario"
        private const val SENTRY_ERROR_AREA_TAG = "area"
        const val sentry_key_app_name = "app-name"
        const val sentry_worker_app_name = "worker"
    }

    override fun init() {
        Sentry.configureScope { scope ->
            scope.setTag(sentry_key_app_name, sentry_worker_app_name)
        }
    }

    override fun reportCritical(
        exception: Throwable,
        userScenario: UserScenario?,
        errorArea: ErrorArea?,
    ) {
        Sentry.captureException(exception) { scope ->
            userScenario?.let { scope.setTag(SENTRY_SCENARIO_TAG, it.caption) }
            errorArea?.let { scope.setTag(SENTRY_ERROR_AREA_TAG, it.caption) }
            scope.level = SentryLevel.FATAL
        }
    }

    override fun reportMajor(
        exception: Throwable,
        userScenario: UserScenario?,
        errorArea: ErrorArea?,
    ) {
        // should filter cases we consider trivial
        ifNotTrivialError(exception) {
            Sentry.captureException(exception) { scope ->
                userScenario?.let { scope.setTag(SENTRY_SCENARIO_TAG, it.caption) }
                errorArea?.let { scope.setTag(SENTRY_ERROR_AREA_TAG, it.caption) }
                scope.level = SentryLevel.ERROR
            }
        }
    }

    override fun reportMinor(
        message: String,
        userScenario: UserScenario?,
        errorArea: ErrorArea?,
    ) {
        Sentry.captureMessage(message) { scope ->
            userScenario?.let { scope.setTag(SENTRY_SCENARIO_TAG, it.caption) }
            errorArea?.let { scope.setTag(SENTRY_ERROR_AREA_TAG, it.caption) }
            scope.level = SentryLevel.WARNING
        }
    }

    override fun reportInvalidResponse(entity: Any, corruptedField: String?) {
        // The message is the entity's class string, plus the field name when given; for example,
        // "class Foo price", or just "class Foo" when corruptedField is null.
        val info = StringBuilder(entity.javaClass.toString())
        corruptedField?.let { info.append(" ").append(it) }
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException(info.toString())
        )
        // The event is tagged with the backend integration area. It goes through reportMajor's
        // filter, which a RuntimeException always passes.
        reportMajor(RuntimeException(info.toString()), errorArea = ErrorArea.INTEGRATION_WITH_BACKEND)
    }

    /**
     * Only Apollo network failures count as trivial here; any other Throwable runs the action.
     */
    private fun ifNotTrivialError(exception: Throwable, action: (Throwable) -> Unit) {
        if (exception !is ApolloNetworkException) {
            action(exception)
        }
    }
}
