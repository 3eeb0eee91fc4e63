package app.profile.ui

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/** Back with nothing left to go back to in the host: the app closes. */
class BackPressedHandler(private val activity: AppCompatActivity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.finish()
    }
}
