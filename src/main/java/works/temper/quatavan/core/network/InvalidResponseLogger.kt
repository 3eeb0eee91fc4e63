/*
 * Reports a response entity with an empty field to Crashlytics and to TemperLogger as a major
 * backend-integration error.
 */
package works.temper.quatavan.core.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLogger

class InvalidResponseLogger @Inject constructor(private val temperLogger  : TemperLogger) {
    fun emptyField(entity: Any) {
        // The message is only the entity's class, for example "class Foo", with no field values.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(entity.javaClass.toString()))
        temperLogger.reportMajor(RuntimeException(entity.javaClass.toString()), area = ErrorArea.INTEGRATION_WITH_BACKEND)
    }
}
