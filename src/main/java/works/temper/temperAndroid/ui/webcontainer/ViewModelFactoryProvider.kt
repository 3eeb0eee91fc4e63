/*
 * Supplies the activity's default ViewModelProvider.Factory as a function, reading it from the
 * activity on each call.
 */
package works.temper.temperAndroid.ui.webcontainer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
