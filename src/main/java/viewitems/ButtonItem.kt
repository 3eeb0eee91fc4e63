/*
 * List item whose view is a LinearLayout holding one MaterialButton; after binding, a tap asks the
 * listener to add an experience item.
 */
package viewitems

import D7.s3_2
import Je.g_2
import Ke.a_2
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import databinding.ButtonItemBinding
import workexperience.ui.ExperienceListener

class ButtonItem(val listener: ExperienceListener?) : a_2() {
    override fun f() = 2131558573

    /**
     * Any other ButtonItem counts as a match, whatever its listener.
     */
    override fun h(item: g_2?) = item is ButtonItem

    override fun i(binding: ViewBinding, position: Int) {
        (binding as ButtonItemBinding).apply {
            button.setOnClickListener {
                // With a null listener the click does nothing.
                listener?.addExperienceItem()
            }
        }
    }

    override fun j(view: View): ViewBinding {
        // A missing button fails fast with a NullPointerException naming its resource.
        val button = s3_2.b(view, 2131362017) as MaterialButton?
        if (button == null) {
            val resourceName = view.resources.getResourceName(2131362017)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ButtonItemBinding(view as LinearLayout, button)
    }
}
