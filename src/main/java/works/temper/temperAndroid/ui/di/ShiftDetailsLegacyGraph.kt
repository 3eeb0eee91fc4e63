/*
 * Builds the legacy shift page's repositories once per application from the application's API,
 * Apollo and HTTP clients. inject then assembles the view model factory and hands it, with the
 * fragment's other dependencies, to the generated members injector. The companion keeps a single
 * graph and reuses it only while it belongs to the same application instance.
 */
package works.temper.temperAndroid.ui.di

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.logging.TemperAppLogger
import app.worker.api.JsonFetchApi
import converter.JsonConverter
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.data.payfine.FineMapper
import works.temper.quatavan.core.data.payfine.PayFineRepository
import works.temper.quatavan.core.data.payfine.PaymentLinkMapper
import works.temper.quatavan.core.data.shiftDetails.ShiftDetailsRepository
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase
import works.temper.shiftdetail.domain.CheckWorkerPaymentDetailsUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.FoundationPreferencesRepository
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment_MembersInjector
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyViewModel

/**
 * The legacy shift page's objects, made from the application's clients of the app's server. (Its
 * Dagger component builds another view model, which is not in the tree.)
 */
class ShiftDetailsLegacyGraph private constructor(private val app: TemperApplication) {

    /** Fetches the HAL links of a shift's JSON:API documents, relative to the server or whole. */
    private val jsonFetchApi = Retrofit.Builder().baseUrl(app.serverEnvironment.baseUrl).client(app.okHttpClient)
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build().create(JsonFetchApi::class.java)

    /**
     * One repository instance fills two of the view model's constructor parameters, so both views
     * of shift data share its state.
     */
    private val shiftDetails = ShiftDetailsRepository(app.workerApi, jsonFetchApi, JsonConverter())

    /**
     * Only the no-show fine payment status use case reads from this repository.
     */
    private val fines = PayFineRepository(app.apolloClient, FineMapper(app.logger), PaymentLinkMapper(app.logger), app.serverEnvironment)

    fun inject(fragment: ShiftDetailsLegacyFragment) {
        // A new factory is made on every inject, but its initializer runs only when the fragment's
        // ViewModelProvider holds no view model yet, so a kept view model survives reinjection.
        val factory = viewModelFactory {
            initializer {
                // Arguments are positional and must follow the view model constructor's order; the
                // same shiftDetails repository is deliberately passed twice.
                ShiftDetailsLegacyViewModel(
                    app.workerApi,
                    RegionSettingsProvider.getInstance(app),
                    shiftDetails,
                    shiftDetails,
                    app.remoteConfigRepository,
                    CheckWorkerPaymentDetailsUseCase(WorkerInvoiceDetailsRepository(app.temperApi)),
                    GetNoShowDisputeDetailsUseCase(NoShowRepository(app.temperApi)),
                    GetNoShowFinePaymentStatusUseCase(fines),
                    TemperAppLogger(app.logger),
                )
            }
        }
        // Each lambda acts as a provider that the generated injector calls when it sets a field.
        // The providers must stay in the order the injector declares them. The no-show navigator
        // lookup throws a NullPointerException if the application returns none.
        ShiftDetailsLegacyFragment_MembersInjector.create(
            { app.analyticsService }, { factory }, { app.coreComponent.providePreferences() }, { RegionSettingsProvider.getInstance(app) },
            { FoundationPreferencesRepository(app.dataStore) }, { AuthenticationPreferencesRepository(app.dataStore) },
            { app.get(NoShowNavigator::class.java)!! },
        ).injectMembers(fragment)
    }

    companion object {
        private var graph: ShiftDetailsLegacyGraph? = null

        /**
         * The cached graph is reused only when it was built for this very application object
         * (checked with ===); otherwise a new one is built and replaces it. The cast throws if the
         * application context is not a TemperApplication.
         */
        fun get(context: Context): ShiftDetailsLegacyGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: ShiftDetailsLegacyGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}
