package callbacks

import android.util.Log
import com.usercentrics.sdk.errors.UsercentricsError

/** Logs a failure of the consent SDK; the app runs on without consent asked. */
class FailureCallback(private val kind: Int) : (UsercentricsError) -> Unit {
    override fun invoke(error: UsercentricsError) {
        Log.w("Consent", "Consent SDK not ready", error)
    }
}
