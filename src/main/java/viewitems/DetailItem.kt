/*
 * List item that shows a DetailUiModel as a title line plus two text lines, and routes taps on its
 * container to DetailItemClickListener along with its position. j() builds the DetailItemBinding
 * by looking up each required view in a fixed order, and i() then fills that binding from uiModel.
 */
package viewitems

import D7.s3_2
import Je.g_2
import Ke.a_2
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import databinding.DetailItemBinding
import uimodels.DetailUiModel
import workexperience.ui.ExperienceOverviewCallback

class DetailItem(
    val uiModel: DetailUiModel,
    val listener: ExperienceOverviewCallback?
) : a_2() {
    override fun f() = 2131558595

    override fun h(item: g_2?) = item is DetailItem

    override fun i(viewBinding: ViewBinding, position: Int) {
        (viewBinding as DetailItemBinding).apply {
            val useFallback = uiModel.useFallback
            // When useFallback is true, a string resource replaces fallbackText; otherwise
            // fallbackText is used, and the !! throws if it is null.
            val finalFallbackString = (if (useFallback) container.context.getString(2132019922) else uiModel.fallbackText)!!
            // A label "Role" with fallback text "Design" gives the title "Role - Design".
            val finalTitle = buildString {
                append(uiModel.label)
                append(" - ")
                append(finalFallbackString)
            }

            titleText.text = finalTitle
            firstText.text = uiModel.first
            secondText.text = uiModel.second

            container.setOnClickListener(DetailItemClickListener(this@DetailItem, position, 0))
        }
    }

    override fun j(view: View): ViewBinding {
        val layout = view as ConstraintLayout
        // id always holds the view being checked, so the exception names the first one missing.
        // The two guidelines and the image view are only checked for presence and are not kept in
        // the binding.
        var id = 2131362495
        if (s3_2.b(view, 2131362495) as Guideline? != null) {
            id = 2131362497
            if (s3_2.b(view, 2131362497) as Guideline? != null) {
                id = 2131362572
                if (s3_2.b(view, 2131362572) as ImageView? != null) {
                    id = 2131363499
                    val firstText = s3_2.b(view, 2131363499) as MaterialTextView?
                    if (firstText != null) {
                        id = 2131363542
                        val secondText = s3_2.b(view, 2131363542) as MaterialTextView?
                        if (secondText != null) {
                            id = 2131363567
                            val titleText = s3_2.b(view, 2131363567) as MaterialTextView?
                            if (titleText != null) {
                                return DetailItemBinding(layout, layout, firstText, secondText, titleText)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
