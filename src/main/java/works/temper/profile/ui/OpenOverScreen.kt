package works.temper.profile.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Opens [fragment] in this screen's container, over this screen; back returns to it. */
fun Fragment.openOverScreen(fragment: Fragment) {
    parentFragmentManager.beginTransaction()
        .replace((requireView().parent as ViewGroup).id, fragment)
        .addToBackStack(null)
        .commit()
}
