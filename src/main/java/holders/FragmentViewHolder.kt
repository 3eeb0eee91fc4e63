package holders

import android.view.View
import androidx.fragment.app.Fragment

/** A fragment's view, for the callers that list a page's views. */
class FragmentViewHolder(fragment: Fragment) {
    val view: View = fragment.requireView()
}
