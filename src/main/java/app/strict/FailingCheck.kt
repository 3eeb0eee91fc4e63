package app.strict

import android.util.Log
import androidx.window.core.VerificationMode
import androidx.window.core.WindowStrictModeException

internal class FailingCheck(
    val value: Any,
    val message: String,
    factory: StrictFactory,
    val mode: VerificationMode
) : SpecificationCheck() {

  /**
   * Built eagerly in init, so the trace points near where the condition failed.
   */
  val exception: WindowStrictModeException

  init {
    // Creating the exception and removing the first two stack trace lines that will never be
    // relevant to debugging the problem. The next line will be where the error was thrown.
    exception =
        WindowStrictModeException(buildMessage(value, message)).apply {
          stackTrace = stackTrace.drop(2).toTypedArray()
        }
  }

  /**
   * Conditions after a failure are never run; the first failure wins.
   */
  override fun <D : Any> require(condition: (D) -> Boolean, message: String): SpecificationCheck =
      this

  override fun <T : Any> evaluate(): T? {
    // STRICT throws, LOG writes the message at debug level and returns null, and QUIET returns
    // null silently.
    return when (mode) {
      VerificationMode.STRICT -> throw exception
      VerificationMode.LOG -> {
        Log.d("a", buildMessage(value, message))
        null
      }
      VerificationMode.QUIET -> null
    }
  }
}
