/*
 * List item showing a fixed title and body taken from string resources; the WorkExperience model
 * it holds is never read when binding.
 */
package viewitems

import D7.s3_2
import Je.g_2
import Ke.a_2
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import databinding.InfoItemBinding
import uimodels.InfoModel

class InfoItem(
    val model: InfoModel.WorkExperience
) : a_2() {
    override fun f() = 2131558596

    override fun h(item: g_2?) = item is InfoItem

    override fun i(viewBinding: ViewBinding, position: Int) {
        (viewBinding as InfoItemBinding).apply {
            // Both texts come from resources, so every InfoItem shows the same content whatever
            // its model.
            container.context.getString(2132019832)
                .also { titleText.text = it }
            bodyText.setText(2132019833)
        }
    }

    override fun j(view: View): ViewBinding {
        val layout = view as LinearLayout
        // The body text is looked up before the title, and id tracks the current lookup, so the
        // thrown exception names whichever view is missing first.
        var id = 2131363503
        val bodyText = s3_2.b(view, 2131363503) as MaterialTextView?
        if (bodyText != null) {
            id = 2131363568
            val titleText = s3_2.b(view, 2131363568) as MaterialTextView?
            if (titleText != null) {
                return InfoItemBinding(layout, bodyText, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
