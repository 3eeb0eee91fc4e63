package app.error

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Adds a line to the next crash report. */
class ErrorReporter private constructor() {

    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    companion object {
        val instance = ErrorReporter()
    }
}
