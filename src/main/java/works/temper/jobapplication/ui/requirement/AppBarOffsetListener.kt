package works.temper.jobapplication.ui.requirement

import com.google.android.material.appbar.AppBarLayout
import works.temper.jobapplication.R

/** Shows the step's title in the toolbar once the header has collapsed. */
internal class AppBarOffsetListener(private val fragment: JobRequirementsFragment, private val kind: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        fragment.binding?.collapsingToolbar?.title =
            if (Math.abs(offset) == appBarLayout.totalScrollRange) fragment.getString(R.string.requirements_title) else ""
    }
}
