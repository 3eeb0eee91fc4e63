package works.temper.shiftdetail.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import works.temper.designsystem.xml.error.ErrorStateWidget

/**
 * The views of the shift details (layout `fragment_shift_detail`), as the screen looks them up:
 * the app bar with the job's image and the toolbar, the sections' list, the error state and the
 * substitution action below the list. [kind] is the layout's kind as the screen passes it (1).
 */
class ShiftDetailBinding(
    private val rootView: LinearLayout,
    val appBar: AppBarLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val errorState: ErrorStateWidget,
    val imageView: ImageView,
    val recyclerView: RecyclerView,
    val composeView: ComposeView,
    val toolbar: MaterialToolbar,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
