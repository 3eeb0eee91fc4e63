package support

import android.view.View

/** The view-binding lookup of a child view by id. */
object ChildViews {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = root.findViewById(id)
}
