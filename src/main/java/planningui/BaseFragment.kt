package planningui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** A screen that pads its views by the window insets once its view is made. */
abstract class BaseFragment : Fragment() {

    abstract fun applyWindowInsets()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
    }
}
