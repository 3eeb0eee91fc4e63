package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.jobapplication.R

/** The views of the application's requirements step (layout `requirements`). */
class RequirementsBinding private constructor(
    private val rootView: View,
    val appBarLayout: AppBarLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val toolbar: MaterialToolbar,
    val tvTitle: MaterialTextView,
    val tvDescription: MaterialTextView,
    val recyclerView: RecyclerView,
    val loadingButton: LoadingButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View) = RequirementsBinding(
            view,
            view.requireViewById<AppBarLayout>(R.id.appBarLayout),
            view.requireViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar),
            view.requireViewById<MaterialToolbar>(R.id.toolbar),
            view.requireViewById<MaterialTextView>(R.id.tvTitle),
            view.requireViewById<MaterialTextView>(R.id.tvDescription),
            view.requireViewById<RecyclerView>(R.id.recyclerView),
            view.requireViewById<LoadingButton>(R.id.loadingButton),
        )
    }
}
