/*
 * Dagger module that puts the rules view model into the multibound view model map, keyed by its
 * class, and binds ViewModelFactory as the ViewModelProvider.Factory that can create it.
 */
package works.temper.regulations.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.regulations.RulesAndRegulationViewModel

@Module
abstract class RulesAndRegulationsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RulesAndRegulationViewModel::class)
    abstract fun bindRulesAndRegulationViewModel(
        viewModel: RulesAndRegulationViewModel
    ): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
