package bindings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The shift page's sticky button's views (view_sticky_button), as ShiftButtonBinder looks them up ([kind] tells the layouts apart). */
class ShiftStickyButtonBinding(
    val root: ConstraintLayout,
    val actionButton: Any,
    layout: ConstraintLayout,
    val subtitle: TextView,
    val title: TextView,
    topDivider: View,
    kind: Int,
)
