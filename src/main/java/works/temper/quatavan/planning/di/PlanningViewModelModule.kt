/*
 * Dagger module that puts each planning ViewModel into a multibound map keyed by its class. It
 * also exposes ViewModelFactory as the ViewModelProvider.Factory.
 */
package works.temper.quatavan.planning.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel
import works.temper.quatavan.planning.ui.overview.PlanningOverviewViewModel
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewViewModel
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListViewModel

@Module
abstract class PlanningViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PlanningOverviewViewModel::class)
    abstract fun bindPlanningOverviewViewModel(viewModel: PlanningOverviewViewModel): ViewModel

    /**
     * The map entry is decided by the ViewModelKey, here ShiftsOverviewViewModel, not by the
     * method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShiftsOverviewViewModel::class)
    abstract fun bindFilterViewModel(viewModel: ShiftsOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationsOverviewViewModel::class)
    abstract fun bindApplicationOverviewViewModel(viewModel: ApplicationsOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelsaDexListViewModel::class)
    abstract fun bindSelsaDexListViewModel(viewModel: SelsaDexListViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
