package works.temper.shiftdetail.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.logging.TemperAppLogger
import environment.AppEnvironment
import tracking.DataComponent
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.shiftdetail.data.ShiftRepository
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import works.temper.shiftdetail.domain.ShiftCancellationRepository
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailViewModel
import works.temper.temperAndroid.TemperApplication

/**
 * What the shift details (`shiftdetail.ShiftDetailFragment`) depend on, made from the application's
 * clients of the app's server: the view model factory of its [ShiftDetailViewModel]. (The component
 * that handed it to the screen is not in the tree.)
 */
class ShiftDetailDependency private constructor(private val app: TemperApplication) {

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            ShiftDetailViewModel(
                GetShiftDetailsWithMatchUseCase(
                    ShiftRepository(app.apolloClient),
                    RegionSettingsProvider.getInstance(app),
                    AppEnvironment { app.serverEnvironment.baseUrl },
                ),
                ShiftCancellationRepository(app.apolloClient),
                app.substitutionRepository,
                DataComponent(app.analyticsService),
                TemperAppLogger(app.logger),
            )
        }
    }

    companion object {
        private var dependency: ShiftDetailDependency? = null

        fun get(context: Context): ShiftDetailDependency =
            dependency?.takeIf { it.app === context.applicationContext }
                ?: ShiftDetailDependency(context.applicationContext as TemperApplication).also { dependency = it }
    }
}
