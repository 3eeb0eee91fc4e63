/*
 * A ViewModelProvider factory that builds the configured viewModel class by reflection, passing
 * data to its primary constructor when that constructor takes parameters.
 */
package works.temper.temperAndroid.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.primaryConstructor

class ViewModelFactory<D, VM : ViewModel>(
    var data: D, var viewModel: KClass<VM>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var model: ViewModel? = null

        // modelClass is ignored, and data is the only argument, so a constructor that needs more
        // parameters fails in call.
        model = if (viewModel.primaryConstructor?.parameters?.isNotEmpty()!!) {
            viewModel.primaryConstructor?.call(data)
        } else {
            viewModel.createInstance()
        }
        return model as T
    }
}
