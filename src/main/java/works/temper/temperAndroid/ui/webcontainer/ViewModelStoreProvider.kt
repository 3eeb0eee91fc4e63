/*
 * Supplies the activity's ViewModelStore as a function, so the store is read only when invoked.
 */
package works.temper.temperAndroid.ui.webcontainer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
