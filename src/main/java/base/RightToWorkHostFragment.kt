package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** A fragment that fits its view to the window's insets once the view is created. */
abstract class RightToWorkHostFragment : Fragment() {

    open fun setupWindowInsets() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets()
    }
}
