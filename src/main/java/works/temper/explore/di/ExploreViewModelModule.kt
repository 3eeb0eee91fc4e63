/*
 * Puts ExploreViewModel into the ViewModel multibinding map, keyed by its class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory.
 */
package works.temper.explore.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import works.temper.explore.ui.ExploreViewModel
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey

@Module
abstract class ExploreViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel::class)
    abstract fun bindIssueViewModel(viewModel: ExploreViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
