/*
 * Contributes Dagger bindings for view models: the core ViewModelFactory stands in as
 * ViewModelProvider.Factory, and TestLabViewModel joins the multibound ViewModel map.
 */
package works.temper.freeflextestlab.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.freeflextestlab.ui.TestLabViewModel

@Module
abstract class TestLabViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * ViewModelKey makes TestLabViewModel's class the key of its entry in that map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TestLabViewModel::class)
    abstract fun testLabViewModel(viewModel: TestLabViewModel): ViewModel
}
