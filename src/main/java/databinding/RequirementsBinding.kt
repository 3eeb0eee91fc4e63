/*
 * Holds typed references to the requirements step's views, each found once by id under the
 * inflated root. Instances come only from bind, because the constructor is private.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.spannabletext.SpannableTextView
import works.temper.jobapplication.R

/** The views of the application's requirements step (layout `requirements`). */
class RequirementsBinding private constructor(
    private val rootView: View,
    val appBarLayout: AppBarLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val toolbar: MaterialToolbar,
    val titleText: MaterialTextView,
    val subtitleText: MaterialTextView,
    val description: SpannableTextView,
    val infoContainer: LinearLayout,
    val recyclerView: RecyclerView,
    val loadingButton: LoadingButton,
) : ViewBinding {

    /** The apply button, as the step's observer names it. */
    val submitButton: LoadingButton get() = loadingButton

    /**
     * Returns the same view that bind received; no lookup happens here.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every id must exist under view, or the lookup throws and no binding is made. The id
         * tvDescription fills subtitleText, while description comes from the id of the same name.
         */
        fun bind(view: View) = RequirementsBinding(
            view,
            view.requireViewById<AppBarLayout>(R.id.appBarLayout),
            view.requireViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar),
            view.requireViewById<MaterialToolbar>(R.id.toolbar),
            view.requireViewById<MaterialTextView>(R.id.tvTitle),
            view.requireViewById<MaterialTextView>(R.id.tvDescription),
            view.requireViewById<SpannableTextView>(R.id.description),
            view.requireViewById<LinearLayout>(R.id.infoContainer),
            view.requireViewById<RecyclerView>(R.id.recyclerView),
            view.requireViewById<LoadingButton>(R.id.loadingButton),
        )
    }
}
