/*
 * Builds by hand the objects the shift application steps' fragments need, taking them from
 * TemperApplication and its core component. It sets them on each fragment, partly through the
 * generated MembersInjector classes and partly by assigning fields directly. The companion keeps
 * one graph per application object. The experience and selection view models are made lazily, once
 * per graph, so every fragment injected from the same graph shares them. Most view models are
 * built inside viewModelFactory initializers, so their repositories are made only when a fragment
 * asks for that view model. applications() and agreementViewModel() make fresh objects on each
 * call.
 */
package works.temper.jobapplication.di

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.jobapplication.data.BSNRepository
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobapplication.ui.agreement.AgreementFragment
import works.temper.jobapplication.ui.agreement.AgreementViewModel
import works.temper.jobapplication.ui.bsn.BSNViewModel
import works.temper.jobapplication.ui.bsn.CyvoZaFragment
import works.temper.jobapplication.ui.bsn.CyvoZaFragment_MembersInjector
import works.temper.jobapplication.ui.siret.SiretFragment
import works.temper.jobapplication.ui.siret.SiretFragment_MembersInjector
import works.temper.jobapplication.ui.siret.SiretViewModel_Factory
import works.temper.jobapplication.ui.vat.VATIdViewModel
import works.temper.jobapplication.ui.vat.entervat.EnterVATNumberFragment
import works.temper.jobapplication.ui.vat.vatrequired.VATNumberRequiredFragment
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.webview.navigator.WebViewNavigator
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.temperAndroid.TemperApplication
import analyticsprovider.AnalyticsProvider
import app.tracking.AnalyticsTracker
import dispatch.AvailableInsurancesCompanion
import works.temper.jobapplication.data.ExperienceRepository
import works.temper.jobapplication.domain.ClothingRegulationRepository
import works.temper.jobapplication.domain.JobRequirementRepository
import works.temper.jobapplication.ui.requirement.JobRequirementViewModel
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment_MembersInjector
import works.temper.quatavan.core.cache.ShiftCache
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import works.temper.quatavan.core.domain.ShiftAgreementRepository
import works.temper.quatavan.core.domain.ShiftApplicationRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.PreferencesRepository
import works.temper.jobapplication.ui.negotiation.NegotiationFragment
import works.temper.jobapplication.ui.negotiation.NegotiationFragment_MembersInjector
import works.temper.jobapplication.ui.negotiation.NegotiationViewModel
import works.temper.quatavan.core.data.job.JobDataMapper
import works.temper.quatavan.core.data.job.JobRepository
import works.temper.jobapplication.data.ShiftRepository
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment
import works.temper.jobapplication.ui.intro.ShiftTypeIntroViewModel
import works.temper.jobapplication.domain.GetJobSectionsUseCase
import works.temper.jobapplication.domain.PostAddExperienceUseCase
import works.temper.jobapplication.domain.PostDeleteExperienceUseCase
import works.temper.jobapplication.domain.PostUpdateExperienceUseCase
import works.temper.jobapplication.ui.ExperienceViewModel
import works.temper.jobapplication.ui.agreement.AgreementFragment_MembersInjector
import works.temper.jobapplication.ui.experience.current.CurrentExperienceFragment
import works.temper.jobapplication.ui.experience.current.CurrentExperienceFragment_MembersInjector
import works.temper.jobapplication.ui.experience.current.CurrentExperienceViewModel
import works.temper.jobapplication.ui.experience.overview.ExperienceOverviewFragment
import works.temper.jobapplication.ui.experience.overview.ExperienceOverviewFragment_MembersInjector
import works.temper.jobapplication.ui.experience.overview.ExperienceOverviewViewModel
import works.temper.jobapplication.ui.experience.selection.row.RowSelectionFragment
import works.temper.jobapplication.ui.experience.selection.row.SelectionViewModel
import works.temper.jobapplication.ui.vat.VATBottomSheetFragment

/**
 * The application steps' objects for the steps in the build, made from the application's core
 * component (its FlowManager, the one the host attaches) as ShiftApplicationComponent would inject
 * them; that component stays out while some of its screens are missing.
 */
class ShiftApplicationGraph private constructor(private val app: TemperApplication) {

    /**
     * A getter rather than a stored value: the core component is asked for the flow manager each
     * time this is read.
     */
    private val flowManager get() = app.coreComponent.provideFlowManager()

    /**
     * Looked up on each read; the !! throws when the application holds no
     * ShiftApplicationNavigator.
     */
    private val navigator get() = app.get(ShiftApplicationNavigator::class.java)!!

    /** The experiences added in the experience step and the pickers' answers, shared by its screens (ModuleScope). */
    private val experiences by lazy { ExperienceViewModel() }
    /**
     * Like experiences, this one instance is handed to both RowSelectionFragment and
     * CurrentExperienceViewModel, so both work on the same object.
     */
    private val selections by lazy { SelectionViewModel() }

    /**
     * The injector calls these providers when injectMembers runs; each call builds a new
     * BSNViewModel on its own BSNRepository.
     */
    fun inject(fragment: CyvoZaFragment) = CyvoZaFragment_MembersInjector.create(
        { navigator },
        { BSNViewModel(BSNRepository(app.temperApi), flowManager) },
    ).injectMembers(fragment)

    /**
     * The factory is built only when the injector reads this provider; the SIRET view model gets a
     * ProfileRepository on the core API and the flow manager.
     */
    fun inject(fragment: SiretFragment) = SiretFragment_MembersInjector.create {
        viewModelFactory { initializer { SiretViewModel_Factory.newInstance(ProfileRepository(app.temperApi), flowManager) } }
    }.injectMembers(fragment)

    /**
     * viewModelFactory chooses an initializer by the requested view-model class, so this one
     * factory serves both VATIdViewModel and AgreementViewModel.
     */
    fun inject(fragment: EnterVATNumberFragment) {
        fragment.viewModelFactory = viewModelFactory {
            initializer { VATIdViewModel(app.apolloClient, RegionSettingsProvider.getInstance(app)) }
            initializer { agreementViewModel() }
        }
        // Unlike the other steps, these fields are assigned directly, with no generated injector.
        fragment.analytics = app.analyticsService
        // The !! throws when the application holds no WebViewNavigator.
        fragment.webNavigator = app.get(WebViewNavigator::class.java)!!
        fragment.serverEnvironmentProvider = app.serverEnvironment
    }

    /** The VAT sheet: the VAT step's two view models. */
    fun inject(fragment: VATBottomSheetFragment) {
        // Uses the same two initializers as the entry step, but only the factory is set.
        fragment.viewModelFactory = viewModelFactory {
            initializer { VATIdViewModel(app.apolloClient, RegionSettingsProvider.getInstance(app)) }
            initializer { agreementViewModel() }
        }
    }

    /**
     * Same factory as the other VAT screens, plus the region settings provider.
     */
    fun inject(fragment: VATNumberRequiredFragment) {
        fragment.viewModelFactory = viewModelFactory {
            initializer { VATIdViewModel(app.apolloClient, RegionSettingsProvider.getInstance(app)) }
            initializer { agreementViewModel() }
        }
        // getInstance is also what the VAT view model is built with, so the fragment and the view
        // model read the same provider.
        fragment.regionSettingsProvider = RegionSettingsProvider.getInstance(app)
    }

    /**
     * The steps on [AvailableInsurancesCompanion]: the shift-type intro, the block-reason step, and the
     * requirements step (a Hilt entry point in the first commit) with its injector's fields and its analytics.
     */
    fun inject(fragment: AvailableInsurancesCompanion<*>) {
        // The intro and agreement steps share one factory that can make either the agreement view
        // model or the intro view model.
        if (fragment is ShiftTypeIntroFragment || fragment is AgreementFragment) {
            val factory = viewModelFactory {
                initializer { agreementViewModel() }
                initializer { ShiftTypeIntroViewModel(ShiftRepository(app.apolloClient), applications(), app.shiftApplicationFlow) }
            }
            // The agreement step receives its factory, navigator and analytics through its
            // injector; the intro step only has its factory assigned.
            if (fragment is AgreementFragment) {
                AgreementFragment_MembersInjector.create({ factory }, { navigator }, { app.analyticsService }).injectMembers(fragment)
            } else {
                fragment.viewModelFactory = factory
            }
            // Both steps then get the web navigator and flow manager directly; for the agreement
            // step this happens after its injector has run.
            fragment.webNavigator = app.get(WebViewNavigator::class.java)!!
            fragment.flowManager = flowManager
            // The early return keeps these steps out of the requirements check below.
            return
        }
        // Any other AvailableInsurancesCompanion is left unchanged.
        if (fragment !is JobRequirementsFragment) return
        val guestPreferences = GuestUserPreferencesRepository(app.dataStore)
        // This one repository is passed to JobRequirementViewModel in two argument positions.
        val applications = applications()
        // The same analytics instance goes to the view model and, below, to the fragment's field.
        val analytics = AnalyticsProvider(AnalyticsTracker(app.analyticsService))
        val experience = ExperienceRepository(app.apolloClient)
        // The injector sets the fragment's factory, web navigator and flow manager from these
        // providers.
        JobRequirementsFragment_MembersInjector.create(
            {
                viewModelFactory {
                    initializer {
                        JobRequirementViewModel(
                            JobRequirementRepository(experience), ShiftAgreementRepository(app.apolloClient),
                            ClothingRegulationRepository(experience), PreferencesRepository(guestPreferences), applications,
                            analytics, applications, app.shiftApplicationFlow,
                        )
                    }
                }
            },
            { app.get(WebViewNavigator::class.java)!! },
            { flowManager },
        ).injectMembers(fragment)
        // Set after injectMembers, so it is in place once the injector has run.
        fragment.jobApplicationAnalytics = analytics
    }

    /** The negotiation step: its injector's fields, its view model on the job page's shifts. */
    fun inject(fragment: NegotiationFragment) = NegotiationFragment_MembersInjector.create(
        { flowManager },
        {
            // The negotiation view model gets the flow manager and a new JobRepository built on
            // the API, the Apollo client, a mapper with the app's logger, and the core's memory
            // cache.
            viewModelFactory {
                initializer {
                    NegotiationViewModel(flowManager, JobRepository(app.temperApi, app.apolloClient, JobDataMapper(app.logger), app.coreComponent.provideMemoryCache()))
                }
            }
        },
        { app.coreComponent.provideNavigateNextFlowUseCase() },
    ).injectMembers(fragment)

    /** The experience step: the job's missing categories, then on through the flow manager. */
    fun inject(fragment: ExperienceOverviewFragment) = ExperienceOverviewFragment_MembersInjector.create(
        { viewModelFactory { initializer { ExperienceOverviewViewModel(experiences, ExperienceRepository(app.apolloClient), flowManager) } } },
        { navigator },
        { app.analyticsService },
    ).injectMembers(fragment)

    /** The experience editor: the job sections to choose from, and the experience saved on the server. */
    fun inject(fragment: CurrentExperienceFragment) = CurrentExperienceFragment_MembersInjector.create(
        { navigator },
        {
            // Built only when the editor first asks for its view model.
            viewModelFactory {
                initializer {
                    // One repository backs the section lookup and all three write use cases.
                    val repository = ExperienceRepository(app.apolloClient)
                    // experiences and selections are the graph's shared instances, so the editor
                    // sees what the overview and the row picker hold.
                    CurrentExperienceViewModel(
                        experiences, GetJobSectionsUseCase(repository), PostAddExperienceUseCase(repository),
                        PostUpdateExperienceUseCase(repository), PostDeleteExperienceUseCase(repository), selections, app.analyticsService,
                    )
                }
            }
        },
    ).injectMembers(fragment)

    /**
     * Assigned directly, without a factory: the fragment gets the graph's own selections instance.
     */
    fun inject(fragment: RowSelectionFragment) {
        fragment.selectionViewModel = selections
    }

    /** The steps' submission: the application applied for again through the core's use case. */
    private fun applications(): ShiftApplicationRepository {
        // Each call builds a new chain. The core's apply use case sits on a new core
        // ShiftApplicationRepository, guest preferences on the app's data store, a ShiftCache over
        // the core's memory cache, the profile repository and remote config. The same
        // guestPreferences instance goes to both the use case and the outer repository.
        val guestPreferences = GuestUserPreferencesRepository(app.dataStore)
        return ShiftApplicationRepository(
            ApplyForShiftUseCase(
                works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository(
                    app.apolloClient, ApplicationSubmissionDataMapper(app.logger), AsyncShiftApplicationDataMapper(app.logger),
                ),
                guestPreferences, ShiftCache(app.coreComponent.provideMemoryCache()), ProfileRepository(app.temperApi), app.remoteConfigRepository,
            ),
            guestPreferences,
        )
    }

    /**
     * Each call makes a new AgreementViewModel with its own applications() chain.
     */
    private fun agreementViewModel() =
        AgreementViewModel(flowManager, RegionSettingsProvider.getInstance(app), applications(), app.shiftApplicationFlow)

    companion object {
        // Holds the last graph built; get replaces it when the application object changes.
        private var graph: ShiftApplicationGraph? = null

        // The held graph is returned only when it was built for the same application object,
        // compared by identity. Otherwise a new graph is built and stored, which also gives it
        // fresh experiences and selections. The cast throws when the application is not a
        // TemperApplication.
        fun get(context: Context): ShiftApplicationGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: ShiftApplicationGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}

/** Sets the VAT step's fields from the app's graph. */
internal fun EnterVATNumberFragment.inject() = ShiftApplicationGraph.get(requireContext()).inject(this)

/** Sets the VAT-required step's fields from the app's graph. */
internal fun VATNumberRequiredFragment.inject() = ShiftApplicationGraph.get(requireContext()).inject(this)

/** Sets the experience step's fields from the app's graph. */
internal fun inject(fragment: ExperienceOverviewFragment) = ShiftApplicationGraph.get(fragment.requireContext()).inject(fragment)

/** Sets the experience editor's fields from the app's graph. */
internal fun inject(fragment: CurrentExperienceFragment) = ShiftApplicationGraph.get(fragment.requireContext()).inject(fragment)

/** Sets the VAT sheet's fields from the app's graph. */
internal fun inject(fragment: VATBottomSheetFragment) = ShiftApplicationGraph.get(fragment.requireContext()).inject(fragment)
