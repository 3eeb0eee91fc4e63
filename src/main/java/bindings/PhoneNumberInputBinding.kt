package bindings

import android.widget.LinearLayout

/** The phone-number step's views, as PhoneNumberInputFragment looks them up ([kind] tells the layouts apart). */
class PhoneNumberInputBinding(
    val root: LinearLayout,
    val button: Any,
    val text: Any,
    val layout: Any,
    val toolbar: Any,
    val kind: Int,
)
