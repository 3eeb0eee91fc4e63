/*
 * Dagger bindings that expose ViewModelFactory as the ViewModelProvider.Factory and add
 * ShiftViewModel to the component's class-keyed ViewModel map.
 */
package works.temper.temperAndroid.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import works.temper.freeflex.core.viewmodel.ViewModelFactory
import works.temper.freeflex.core.viewmodel.ViewModelKey
import works.temper.temperAndroid.ui.shiftPage.ShiftViewModel

@Module
abstract class ShiftDetailsLegacyModule {
    /**
     * Each IntoMap entry needs a distinct ViewModelKey, because duplicate keys fail when the graph
     * is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShiftViewModel::class)
    abstract fun bindShiftViewModel(temperViewModel: ShiftViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
