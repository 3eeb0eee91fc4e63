package insets

import android.view.View
import androidx.fragment.app.Fragment

/** Pads this screen's [root] by the system bars: with [sides] 1 the top, with 2 the top and the bottom. */
fun Fragment.applyInsets(root: View, sides: Int) = RightToWorkHostFragment.setupInsets(this, root, sides)
