package app.profile.ui

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * The host's back: the screens' own back stacks (fragments, navigation) go first; with nothing left
 * to go back to, the app closes.
 */
class BackPressedHandler(private val activity: AppCompatActivity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        callback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }
}
