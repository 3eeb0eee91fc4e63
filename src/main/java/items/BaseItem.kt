package items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/** A list row over a view binding: its layout, how its binding is made, and how it is bound. */
abstract class BaseItem : BindableItem<ViewBinding>() {

    abstract fun getLayoutResId(): Int

    abstract fun bindView(binding: ViewBinding, position: Int)

    abstract fun createViewBinding(view: View): ViewBinding

    override fun getLayout(): Int = getLayoutResId()

    override fun initializeViewBinding(view: View): ViewBinding = createViewBinding(view)

    override fun bind(viewBinding: ViewBinding, position: Int) = bindView(viewBinding, position)
}
