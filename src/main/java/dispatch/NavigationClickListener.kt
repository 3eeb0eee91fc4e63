package dispatch

import android.view.View
import androidx.fragment.app.Fragment

/** A step's toolbar back button: goes back, as the system's back does. */
class NavigationClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
