/*
 * Base for views that inflate a data-binding layout during construction, then call the subclass
 * binding step and creation hook. Subclasses supply the layout resource and the binding logic, and
 * the binding's root is returned as the view.
 */
package works.temper.temperAndroid.components.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import works.temper.temperAndroid.ui.base.BaseViewModel

/**
 * TBinding is the binding type generated from your layout
 * TViewModel is the viewModel used by this view
 *
 **/
abstract class BaseBindableView<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    context: Context,
    val viewModel: BaseViewModel,
) : BaseView(context) {

    private val viewBinding: ViewDataBinding

    var parentView: ViewGroup? = null

    /**
     * Runs in the base constructor before subclass property initializers, so bindViewModel and
     * onViewCreated must not rely on subclass fields already being set; parentView is still null
     * here.
     */
    init {
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutResource(),
            parentView,
            false
        )

        bindViewModel()
        onViewCreated()
    }

    /**
     * The cast is unchecked because of type erasure, so a view model of another type fails where
     * the value is used, not here.
     */
    val typedViewModel: TViewModel
        get() {
            return viewModel as TViewModel
        }

    val typedBinding: TBinding
        get() {
            return viewBinding as TBinding
        }

    @LayoutRes
    protected abstract fun getLayoutResource(): Int
    protected open fun onViewCreated() {}
    protected abstract fun bindViewModel(): Unit

    override fun getView(): View {
        return typedBinding.root
    }

    /**
     * Gives the binding a lifecycle owner so LiveData expressions in the layout update while the
     * activity is active.
     */
    protected fun setLifeCycleOwner(activity: FragmentActivity){
        typedBinding.lifecycleOwner = activity
    }
}
