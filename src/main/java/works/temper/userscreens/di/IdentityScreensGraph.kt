/*
 * Builds the identity screens' view models and dependencies by hand from the running
 * TemperApplication and sets them into fragments through their MembersInjector helpers. The
 * top-level inject functions fetch the graph with get and call the matching member inject. One
 * graph is cached in the companion and reused while the application object it was made from stays
 * the same. The data store, API and core TellaDor repository are read once per graph; the Ixsafen
 * repository, the flow manager, the navigator and each TellaDor or Ixsafen view model are made or
 * fetched again on every use.
 */
package works.temper.userscreens.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import works.temper.quatavan.core.util.BitmapUtil
import works.temper.userscreens.ui.userImage.BaseCameraFragment
import works.temper.userscreens.ui.userImage.BaseCameraFragment_MembersInjector
import works.temper.userscreens.ui.userImage.PostUserImageUseCase
import works.temper.userscreens.ui.userImage.UserImageRepository
import works.temper.userscreens.ui.userImage.UserImageResizeFragment
import works.temper.userscreens.ui.userImage.UserImageResizeFragment_MembersInjector
import works.temper.userscreens.ui.userImage.UserImageViewModel
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.BasePreferenceRepository
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.userscreens.data.IxsafenRepository
import works.temper.userscreens.data.TellaDorRepository
import works.temper.userscreens.data.mapper.IxsafenTokenMapper
import works.temper.userscreens.data.mapper.IxsafenValidationMapper
import works.temper.userscreens.data.mapper.IxsafenValidationsListMapper
import works.temper.userscreens.data.mapper.WorkEligibilityMapper
import works.temper.userscreens.domain.GetBuildTypeUseCase
import works.temper.userscreens.domain.GetIxsafenTokenUseCase
import works.temper.userscreens.domain.GetIxsafenVerificationStatusUseCase
import works.temper.userscreens.domain.GetTellaDorDocumentsForUserUseCase
import works.temper.userscreens.domain.GetUserTellaDorEligibilityUseCase
import works.temper.userscreens.domain.GetValidationsListStatusUseCase
import works.temper.userscreens.domain.InitiateIxsafenStatusCheckUseCase
import works.temper.userscreens.domain.SubmitTellaDorCodeUseCase
import works.temper.userscreens.domain.UpdateIntercomUserUseCase
import works.temper.quatavan.core.domain.GetUserProfileUseCase
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.userscreens.ui.documentVerification.idapproval.IDUploadSuccessFragment
import works.temper.userscreens.ui.documentVerification.idapproval.IDUploadSuccessFragment_MembersInjector
import works.temper.userscreens.ui.documentVerification.idapproval.IDUploadSuccessViewModel
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureReviewFragment
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureReviewFragment_MembersInjector
import works.temper.userscreens.ui.documentVerification.idcapture.DocumentCaptureViewModel
import works.temper.userscreens.ui.documentVerification.idcapture.PostUploadDocumentImageBackUseCase
import works.temper.userscreens.ui.documentVerification.idcapture.PostUploadDocumentImageFrontUseCase
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment_MembersInjector
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenViewModel
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment_MembersInjector
import works.temper.userscreens.ui.tellaDor.TellaDorNavigator
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment_MembersInjector
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment_MembersInjector
import works.temper.userscreens.ui.tellaDor.TellaDorViewModel
import works.temper.quatavan.core.data.tellaDor.TellaDorRepository as CoreTellaDorRepository

/**
 * The identity screens' objects (ID check and right to work), made from the application's, as
 * UserScreensComponent's injectors set them.
 */
class IdentityScreensGraph private constructor(private val app: TemperApplication) {

    /**
     * Read once when the graph is built; every preference repository below that takes the data
     * store gets this same instance.
     */
    private val dataStore = app.dataStore
    private val temperApi = app.temperApi
    /**
     * A getter, so each use asks the core component again rather than keeping one value in the
     * graph.
     */
    private val flowManager get() = app.coreComponent.provideFlowManager()
    /**
     * One core TellaDor repository per graph, shared by every TellaDor view model it makes.
     */
    private val coreTellaDorRepository = CoreTellaDorRepository(temperApi)

    /**
     * A getter: every read builds a new repository and new mappers, so ixsafenViewModel reads it
     * once and passes that one instance to all of its use cases.
     */
    private val ixsafenRepository: IxsafenRepository
        get() {
            // The same validation mapper goes both to the repository and into the list mapper, so
            // single validations and lists are mapped by one object.
            val validationMapper = IxsafenValidationMapper(app.logger)
            return IxsafenRepository(temperApi, validationMapper, IxsafenTokenMapper(app.logger), IxsafenValidationsListMapper(app.logger, validationMapper))
        }

    /** One per screen, as the screens of one right-to-work flow each hold their own. */
    private fun tellaDorViewModel() = TellaDorViewModel(
        SubmitTellaDorCodeUseCase(coreTellaDorRepository), GetTellaDorDocumentsForUserUseCase(coreTellaDorRepository),
        app.analyticsService, GuestUserPreferencesRepository(dataStore), BasePreferenceRepository(dataStore), flowManager,
    )

    /**
     * Made fresh for each injection of the scanner fragment, not cached in the graph.
     */
    private fun ixsafenViewModel(): IxsafenViewModel {
        val repository = ixsafenRepository
        return IxsafenViewModel(
            GetIxsafenTokenUseCase(repository), InitiateIxsafenStatusCheckUseCase(repository),
            GetIxsafenVerificationStatusUseCase(repository), GetValidationsListStatusUseCase(repository),
            GetUserTellaDorEligibilityUseCase(TellaDorRepository(temperApi, WorkEligibilityMapper(app.logger))),
            UpdateIntercomUserUseCase(), app.coreComponent.provideNavigateNextFlowUseCase(), repository, GetBuildTypeUseCase(),
            flowManager, app.analyticsService, app.coreComponent.providePreferences(), UserPreferencesRepository(dataStore),
        )
    }

    /**
     * Looked up on the application at each read and may be null; the inject methods then leave the
     * fragment's navigator unset.
     */
    private val navigator: TellaDorNavigator? get() = app.get(TellaDorNavigator::class.java)

    /**
     * The photo screens' view model (the photo upload, then the flow's next step) and the in-app ID
     * check's (the document's photos uploaded; the profile polled until the check is done).
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        // Each initializer is keyed by the view model class it returns, so a fragment using this
        // factory gets whichever of the three it asks for; a class not listed here makes the
        // factory throw.
        initializer { UserImageViewModel(PostUserImageUseCase(UserImageRepository(app.apolloClient)), BitmapUtil(), flowManager) }
        initializer {
            DocumentCaptureViewModel(
                PostUploadDocumentImageFrontUseCase(app.apolloClient), PostUploadDocumentImageBackUseCase(app.apolloClient),
                flowManager, BitmapUtil(), app.analyticsService,
            )
        }
        initializer {
            // The profile use case is built per view model from the user repository, the next-flow
            // navigation use case and two preference repositories over the shared data store.
            val profile = GetUserProfileUseCase(
                app.userRepository, app.coreComponent.provideNavigateNextFlowUseCase(),
                OnboardingPreferencesRepository(dataStore), UserPreferencesRepository(dataStore),
            )
            IDUploadSuccessViewModel(flowManager, app.analyticsService, profile)
        }
    }

    fun inject(fragment: BaseCameraFragment) {
        // Only the navigator is set here, and only when the application provides one; the camera
        // base gets nothing else from this graph.
        app.get(UserImageNavigator::class.java)?.let { BaseCameraFragment_MembersInjector.injectNavigator(fragment, it) }
    }

    fun inject(fragment: UserImageResizeFragment) {
        // The resize screen shares the graph's factory, so it resolves UserImageViewModel through
        // the first initializer.
        UserImageResizeFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        UserImageResizeFragment_MembersInjector.injectBitmapUtil(fragment, BitmapUtil())
    }

    fun inject(fragment: IxsafenDocumentScannerFragment) {
        // Each scanner fragment gets its own IxsafenViewModel built right here, not one from the
        // factory.
        IxsafenDocumentScannerFragment_MembersInjector.injectViewModel(fragment, ixsafenViewModel())
        IxsafenDocumentScannerFragment_MembersInjector.injectRegionSettingsProvider(fragment, RegionSettingsProvider.getInstance(app))
    }

    fun inject(fragment: AddTellaDorCodeFragment) {
        AddTellaDorCodeFragment_MembersInjector.injectViewModel(fragment, tellaDorViewModel())
        AddTellaDorCodeFragment_MembersInjector.injectFlowManager(fragment, flowManager)
        navigator?.let { AddTellaDorCodeFragment_MembersInjector.injectNavigator(fragment, it) }
    }

    fun inject(fragment: TellaDorRequiredFragment) {
        TellaDorRequiredFragment_MembersInjector.injectNavigateNextFlowUseCase(fragment, app.coreComponent.provideNavigateNextFlowUseCase())
        TellaDorRequiredFragment_MembersInjector.injectFlowManager(fragment, flowManager)
        navigator?.let { TellaDorRequiredFragment_MembersInjector.injectNavigator(fragment, it) }
        TellaDorRequiredFragment_MembersInjector.injectViewModel(fragment, tellaDorViewModel())
    }

    fun inject(fragment: TellaDorThankYouFragment) {
        // This field is set directly on the fragment rather than through its members injector.
        fragment.completeProfileUpdatesListener = app.coreComponent.provideProfileUpdatesListener()
        TellaDorThankYouFragment_MembersInjector.injectFlowManager(fragment, flowManager)
        TellaDorThankYouFragment_MembersInjector.injectViewModel(fragment, tellaDorViewModel())
    }

    fun inject(fragment: DocumentCaptureReviewFragment) {
        DocumentCaptureReviewFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)
        DocumentCaptureReviewFragment_MembersInjector.injectBitmapUtil(fragment, BitmapUtil())
    }

    /**
     * Only the shared factory is set; the success screen gets IDUploadSuccessViewModel from the
     * third initializer.
     */
    fun inject(fragment: IDUploadSuccessFragment) = IDUploadSuccessFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory)

    companion object {
        // The cached graph; it is replaced whenever get is called with a context whose application
        // is a different object.
        private var graph: IdentityScreensGraph? = null

        // Compares by identity with the context's application, e.g. a context from another
        // application object yields a new graph that replaces the cached one; the cast throws if
        // the application is not a TemperApplication.
        fun get(context: Context): IdentityScreensGraph =
            graph?.takeIf { it.app === context.applicationContext }
                ?: IdentityScreensGraph(context.applicationContext as TemperApplication).also { graph = it }
    }
}

/** The ID-check screen's own fields; its onboarding base's are set before, by the base's attach. */
fun inject(fragment: IxsafenDocumentScannerFragment) = IdentityScreensGraph.get(fragment.requireContext()).inject(fragment)

/** The ID photo review's own fields; its onboarding base's are set before, by the base's attach. */
fun inject(fragment: DocumentCaptureReviewFragment) = IdentityScreensGraph.get(fragment.requireContext()).inject(fragment)

/**
 * Sets the upload success screen's view model factory from the graph for the fragment's
 * application; requireContext throws if the fragment is not attached.
 */
fun inject(fragment: IDUploadSuccessFragment) = IdentityScreensGraph.get(fragment.requireContext()).inject(fragment)

/** The photo resize screen's own fields; its bases' are set before, by their attach. */
fun inject(fragment: UserImageResizeFragment) = IdentityScreensGraph.get(fragment.requireContext()).inject(fragment)
