package works.temper.shiftdetail.di

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import environment.AppEnvironment
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.shiftdetail.data.ShiftRepository
import works.temper.shiftdetail.domain.CancelMatchUseCase
import works.temper.shiftdetail.domain.GetShiftDetailsWithMatchUseCase
import works.temper.shiftdetail.domain.ShiftCancellationRepository
import works.temper.shiftdetail.navigator.ShiftDetailNavigator
import works.temper.shiftdetail.ui.ShiftDetailFragment
import works.temper.shiftdetail.ui.ShiftDetailFragment_MembersInjector
import works.temper.shiftdetail.ui.ShiftDetailViewModel
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailViewModel as SubstitutionRequestViewModel
import app.logging.TemperAppLogger
import tracking.DataComponent
import works.temper.temperAndroid.TemperApplication
import works.temper.webview.navigator.WebViewNavigator

/**
 * The shift details' objects, made from the application's clients of the app's server: what
 * ShiftDetailFragment_MembersInjector hands the screen. (The component it was injected from is not
 * in the tree.)
 */
class ShiftDetailGraph private constructor(private val app: TemperApplication) {

    private val getShiftDetails = GetShiftDetailsWithMatchUseCase(
        ShiftRepository(app.apolloClient),
        RegionSettingsProvider.getInstance(app),
        AppEnvironment { app.serverEnvironment.baseUrl },
    )
    private val cancelMatch = CancelMatchUseCase(ShiftCancellationRepository(app.apolloClient))

    fun inject(fragment: ShiftDetailFragment) = ShiftDetailFragment_MembersInjector.create(
        {
            viewModelFactory {
                initializer { ShiftDetailViewModel(getShiftDetails, cancelMatch) }
                // The substitution request's actions (the shift details of another version).
                initializer {
                    SubstitutionRequestViewModel(
                        getShiftDetails, ShiftCancellationRepository(app.apolloClient), app.substitutionRepository,
                        DataComponent(app.analyticsService), TemperAppLogger(app.logger),
                    )
                }
            }
        },
        { app.get(ShiftDetailNavigator::class.java)!! },
        { app.analyticsService },
        { app.get(WebViewNavigator::class.java)!! },
    ).injectMembers(fragment)

    companion object {
        private var graph: ShiftDetailGraph? = null

        fun get(context: Context): ShiftDetailGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: ShiftDetailGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}
