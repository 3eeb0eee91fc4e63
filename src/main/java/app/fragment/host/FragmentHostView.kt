/*
 * Abstract View created on a fragment's activity, exposing a hosted view.
 */
package app.fragment.host

import android.view.View
import androidx.fragment.app.Fragment

abstract class FragmentHostView(val fragment: Fragment) : View(fragment.requireActivity(), null, 0) {
    abstract val view: View
}
