package app.error

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Adds a line or a caught error to the next crash report. */
class ErrorReporter private constructor() {

    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    /** Sends [e] with the next crash report, without crashing. */
    fun reportNonFatal(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    companion object {
        val instance = ErrorReporter()
    }
}
