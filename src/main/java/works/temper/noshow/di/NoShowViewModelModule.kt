/*
 * Dagger module whose provider sits in a companion object, so the factory is provided without an
 * instance of the abstract module.
 */
package works.temper.noshow.di

import dagger.Module
import dagger.Provides
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModel
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl

/** The shift overview header's view model, which each no-show screen makes for its shift. */
@Module
abstract class NoShowViewModelModule {
    companion object {
        /**
         * This provider is unscoped, so each injection gets a new factory object. Each create call
         * then makes a fresh view model from the data given.
         */
        @Provides
        fun bindViewModelFactory(): ShiftBriefOverviewComponentViewModel.Factory =
            object : ShiftBriefOverviewComponentViewModel.Factory {
                override fun create(data: works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel) =
                    ShiftBriefOverviewComponentViewModelImpl(data)
            }
    }
}
