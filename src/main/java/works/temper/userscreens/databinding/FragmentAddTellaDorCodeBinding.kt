/*
 * Holds the views of the right-to-work code layout, each found by id once at inflation, so the
 * screen reaches them as typed fields.
 */
package works.temper.userscreens.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.textinput.TemperTextInputLayout
import works.temper.userscreens.R

/** The views of fragment_add_right_to_work_code that the share-code screen uses. */
class FragmentAddTellaDorCodeBinding private constructor(
    private val rootView: View,
    val closeButton: ImageButton,
    val inputLayout: TemperTextInputLayout,
    val codeInput: TextInputEditText,
    val howToGetCode: TextView,
    val actionButton: LoadingButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddTellaDorCodeBinding {
            // Inflated without attaching so the root can be added to the parent by hand below;
            // when attachToParent is true but parent is null, nothing is added.
            val root = inflater.inflate(R.layout.fragment_add_right_to_work_code, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each lookup is asserted non-null, so a layout lacking any of these ids throws a
            // NullPointerException here at inflation rather than later.
            return FragmentAddTellaDorCodeBinding(
                root, root.findViewById<ImageButton>(R.id.closeButton)!!, root.findViewById<TemperTextInputLayout>(R.id.inputLayout)!!,
                root.findViewById<TextInputEditText>(R.id.codeInput)!!, root.findViewById<TextView>(R.id.howToGetCode)!!,
                root.findViewById<LoadingButton>(R.id.actionButton)!!,
            )
        }
    }
}
