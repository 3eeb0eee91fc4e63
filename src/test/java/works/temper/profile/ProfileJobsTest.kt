/*
 * Runs the profile's work-experience, bio, checklist and profile-tab screens in a bare
 * AppCompatActivity against the test backend, with view models built by hand. api lazily seeds the
 * worker's account and token, and builds the app's Retrofit API pointed at the backend. factory()
 * builds a ViewModelFactory in which the experience view model, the selection view model and the
 * completion listener are shared by the screens that take them. show() hosts a fragment and,
 * through a lifecycle callback, injects that factory into every listed profile fragment the
 * activity's manager attaches, so screens opened by navigation get it too. stop() clears the
 * DataStore so the token does not carry over.
 */
package works.temper.profile

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import works.temper.backend.Backend
import works.temper.backend.BackendState
import works.temper.backend.Handlers
import works.temper.profile.data.telbeTo.WorkExperienceCategoryMapper
import works.temper.profile.data.telbeTo.WorkExperienceCategoryRepository
import works.temper.profile.data.workExperience.WorkExperienceRepository
import works.temper.profile.domain.AddUserWorkExperienceUseCase
import works.temper.profile.domain.DeleteUserWorkExperienceUseCase
import works.temper.profile.domain.GetJobSectionsUseCase
import works.temper.profile.domain.GetUserWorkExperiencesUseCase
import works.temper.profile.domain.UpdateUserWorkExperienceUseCase
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.bio.AddBioFragment_MembersInjector
import works.temper.profile.ui.bio.AddBioViewModel
import works.temper.profile.ui.profile.ProfileViewModel
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.profile.ui.profile.ProfileFragment_MembersInjector
import works.temper.backend.ProfileHandlers
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment_MembersInjector
import works.temper.profile.ui.completeProfile.CompleteProfileViewModel
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository
import works.temper.profile.ui.workExperience.ExperienceViewModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment_MembersInjector
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment_MembersInjector
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel
import works.temper.profile.ui.workExperience.row.RowSelectionFragment
import works.temper.profile.ui.workExperience.row.RowSelectionViewModel
import works.temper.profile.ui.workExperience.row.SelectionViewModel
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApiModule
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.temperAndroid.TemperApplication

/**
 * The profile's sections run against the backend stand-in, signed in as a worker: the app's own
 * TemperApi (Retrofit from QuataVanApiModule, token through AuthHeaderInterceptor), use cases, view
 * models and fragments, joined as the profile component joins them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Built once per test instance, so each test starts with an empty backend state.
     */
    private val backend = Backend().also { Handlers.register(it) }.start()
    private val email = "worker@example.com"
    private val app = (RuntimeEnvironment.getApplication() as TemperApplication).also {
        shadowOf(it).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /**
     * Lazy, so the account and token are created on first use inside a test; factory() and the
     * profile-tab test are what touch it.
     */
    private val api: TemperApi by lazy {
        backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        val auth = AuthenticationPreferencesRepository(app.dataStore)
        // AuthHeaderInterceptor is handed the same repository this token is written to.
        runBlocking { auth.setAuthenticationTokenValue(backend.state.issueToken(email)) }
        val environment = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(auth)).build()
        QuataVanApiModule.provideRetrofitWithGson(environment, client).create(TemperApi::class.java)
    }

    /**
     * getValue throws NoSuchElementException while the backend has no profile for the worker, so
     * this is read only after the screens have saved something or a test has seeded one.
     */
    private val profile get() = backend.state.profiles.getValue(email)

    /** The session and preferences live on in the app's DataStore; later tests start without them. */
    @After
    fun stop() {
        backend.stop()
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    /** The profile component's view models, one of each as its module scope keeps them. */
    private fun factory(): ViewModelFactory {
        // One logger, one repository and one listener are captured by the providers below, so
        // every view model built from this factory shares them.
        val logger = DebugTemperLogger()
        val experiences = WorkExperienceRepository(api)
        val analytics = app.analyticsService
        val listener = CompleteProfileUpdatesListener()
        // shared and selection are single instances. The overview and detail view models get the
        // same ExperienceViewModel, and the row picker and the detail view model get the same
        // SelectionViewModel.
        val shared = ExperienceViewModel(GetJobSectionsUseCase(WorkExperienceCategoryRepository(api, WorkExperienceCategoryMapper(logger))))
        val selection = SelectionViewModel()
        // Each Provider builds a new view model whenever it is asked; the objects above are
        // captured and never rebuilt on those calls.
        return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            CompleteProfileViewModel::class.java to Provider {
                CompleteProfileViewModel(GetOnboardingSectionsUseCase(OnboardingRepository(api)),
                    GetFreeflexerProfileUseCase(QuatavanFoundationRepository(api)), listener)
            },
            AddBioViewModel::class.java to Provider { AddBioViewModel(ProfileRepository(api), listener) },
            ExperienceOverviewViewModel::class.java to Provider {
                ExperienceOverviewViewModel(shared, GetUserWorkExperiencesUseCase(experiences), listener)
            },
            RowSelectionViewModel::class.java to Provider { RowSelectionViewModel(selection) },
            ExperienceDetailViewModel::class.java to Provider {
                ExperienceDetailViewModel(shared, selection, AddUserWorkExperienceUseCase(experiences),
                    UpdateUserWorkExperienceUseCase(experiences), DeleteUserWorkExperienceUseCase(experiences), analytics, listener)
            },
        ))
    }

    /** Hosts [fragment]; every profile fragment it opens gets the component's factory, as inject() gives it. */
    private fun show(fragment: Fragment, factory: ViewModelFactory = factory()): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // onFragmentPreAttached runs before the fragment's onAttach, so the factory is in place
        // before the fragment can ask for a view model. The false flag limits the callback to the
        // activity's own manager and leaves out child managers.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: androidx.fragment.app.FragmentManager, f: Fragment, context: android.content.Context) {
                // Fragments not listed here, such as ProfileFragment, get nothing from this
                // callback, so the caller must inject them.
                when (f) {
                    is CompleteProfileFragment -> CompleteProfileFragment_MembersInjector.injectViewModelFactory(f, factory)
                    is AddBioFragment -> AddBioFragment_MembersInjector.injectViewModelFactory(f, factory)
                    is ExperienceOverviewFragment -> {
                        ExperienceOverviewFragment_MembersInjector.injectViewModelFactory(f, factory)
                        // Besides the factory, the overview needs its analytics, which comes from
                        // the application's service.
                        ExperienceOverviewFragment_MembersInjector.injectAnalytics(f, app.analyticsService)
                    }
                    is ExperienceDetailFragment -> ExperienceDetailFragment_MembersInjector.injectViewModelFactory(f, factory)
                }
            }
        }, false)
        // CONTAINER is the id that both this replace and current() look up.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        activity.supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        return activity
    }

    /**
     * Polls for up to 10 seconds: each round runs the due main-looper tasks, checks the condition
     * and sleeps 20 ms. On timeout it fails and names what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * Collects the text of every TextView under [view], depth first; a RecyclerView only
     * contributes the rows it currently has as children.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Taps the row named [name] in the row selection [host] opened. */
    private fun clickRow(host: Fragment, name: String) {
        // The picker opens asynchronously, so this first waits until the fragment found by its tag
        // in [host]'s child manager shows the row.
        waitFor("the row $name") {
            (host.childFragmentManager.findFragmentByTag(RowSelectionFragment.TAG) as RowSelectionFragment?)?.view?.let { texts(it).contains(name) } == true
        }
        findText((host.childFragmentManager.findFragmentByTag(RowSelectionFragment.TAG) as RowSelectionFragment).requireView(), name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fragment shown in CONTAINER; the !! fails the test if the container is empty.
     */
    private fun AppCompatActivity.current() = supportFragmentManager.findFragmentById(CONTAINER)!!

    @Test
    fun workExperienceIsAddedEditedAndDeletedFromTheOverview() {
        // Opened from the checklist, whose step is done once an experience is added and open again once it is deleted.
        val activity = show(CompleteProfileFragment())
        val checklist = activity.current() as CompleteProfileFragment
        waitFor("the checklist") { texts(checklist.requireView()).contains("Add your work experience") }
        // The climb starts at the label's parent, and the first ancestor with a click listener is
        // the step's row.
        generateSequence(findText(checklist.requireView(), "Add your work experience").parent as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Returns null until the checklist has loaded. single requires exactly one section, and
        // exactly one step of that name in it, and throws otherwise.
        fun experienceStepDone() = (checklist.viewModel.state.value as? works.temper.profile.ui.completeProfile.CompleteProfileState.CompleteProfile)
            ?.sections?.single()?.steps?.single { it.step.name == "ADD_WORKING_EXPERIENCE" }?.completed
        waitFor("the overview") { activity.current() is ExperienceOverviewFragment }
        val overview = activity.current() as ExperienceOverviewFragment
        // An empty list shows that the first load has finished before anything is added.
        waitFor("the empty list") { overview.viewModel.experiences.value == emptyList<Any>() }

        // Add: section, roles, company and start date; "still working here".
        activity.findViewById<View>(works.temper.profile.R.id.btnAddExperience)!!.performClick()
        waitFor("the editor") { activity.current() is ExperienceDetailFragment }
        val detail = activity.current() as ExperienceDetailFragment
        // The job sections come from the backend, and the row picker can only offer them once they
        // have loaded.
        waitFor("the job sections") { detail.viewModel.experienceViewModel.jobSections.value != null }
        // The section, one row; then two roles of it, ticked and confirmed.
        detail.binding!!.etCategory.performClick()
        clickRow(detail, "Logistics")
        detail.binding!!.etRoles.performClick()
        clickRow(detail, "Order picker")
        clickRow(detail, "Driver")
        val rows = detail.childFragmentManager.findFragmentByTag(RowSelectionFragment.TAG) as RowSelectionFragment
        // The toolbar's first menu item confirms the ticked roles; performIdentifierAction runs it
        // as a tap on that item would.
        rows.requireView().findViewById<androidx.appcompat.widget.Toolbar>(works.temper.profile.R.id.viewToolbar)!!.menu.let { it.performIdentifierAction(it.getItem(0).itemId, 0) }
        // Two roles were ticked above, so the confirm has taken effect once the detail view model
        // holds two.
        waitFor("the roles") { detail.viewModel.workExperience.roles.size == 2 }
        detail.binding!!.etCompanyName.setText("Depot BV")
        // The start date is set on the view model directly, without a date picker.
        detail.viewModel.workExperience = detail.viewModel.workExperience.copy(from = java.time.LocalDateTime.of(2020, 3, 1, 0, 0))
        // With still-working switched on, no end date is sent, and the backend stores null as its
        // to value.
        detail.binding!!.switchStillWork.isChecked = true
        detail.binding!!.btnAddExperience.performClick()
        waitFor("the overview again") { activity.current() is ExperienceOverviewFragment }
        assertEquals(listOf(2), profile.workExperiences.map { it.sectionId })
        assertEquals(listOf(21, 22), profile.workExperiences.single().categoryIds)
        assertEquals(null, profile.workExperiences.single().to)
        waitFor("the experience step done") { experienceStepDone() == true }
        val shown = activity.current() as ExperienceOverviewFragment
        waitFor("the added experience") { texts(shown.requireView()).contains("Depot BV") }
        // The two roles are shown together on one line, joined by a comma and a space.
        assertTrue(texts(shown.requireView()).contains("Order picker, Driver"))

        // Edit: it opens with what was saved; a new company and an end date.
        shown.viewModel.onExperienceClicked(0)
        waitFor("the editor") { activity.current() is ExperienceDetailFragment }
        val edit = activity.current() as ExperienceDetailFragment
        assertEquals("Depot BV", edit.binding!!.etCompanyName.text.toString())
        edit.binding!!.etCompanyName.setText("Depot Rotterdam")
        edit.binding!!.switchStillWork.isChecked = false
        edit.viewModel.workExperience = edit.viewModel.workExperience.copy(until = java.time.LocalDateTime.of(2022, 6, 30, 0, 0))
        // The until date was set on the view model directly, so the form is rendered from a
        // freshly built state before save is tapped.
        edit.viewModel.render(edit.viewModel.buildState())
        edit.binding!!.btnAddExperience.performClick()
        waitFor("the overview again") { activity.current() is ExperienceOverviewFragment }
        assertEquals("Depot Rotterdam", profile.workExperiences.single().companyName)
        // The end date is stored as a plain ISO date, year-month-day.
        assertEquals("2022-06-30", profile.workExperiences.single().to)

        // Delete.
        val afterEdit = activity.current() as ExperienceOverviewFragment
        waitFor("the edited experience") { texts(afterEdit.requireView()).contains("Depot Rotterdam") }
        // Opens the first experience through the view model instead of tapping its row.
        afterEdit.viewModel.onExperienceClicked(0)
        waitFor("the editor") { activity.current() is ExperienceDetailFragment }
        activity.findViewById<View>(works.temper.profile.R.id.btnDeleteExperience)!!.performClick()
        waitFor("the overview again") { activity.current() is ExperienceOverviewFragment }
        assertTrue(profile.workExperiences.isEmpty())
        // Deleting the only experience opens the step again, and experienceStepDone then reports
        // false.
        waitFor("the experience step open again") { experienceStepDone() == false }
        val afterDelete = activity.current() as ExperienceOverviewFragment
        waitFor("the empty list") { !texts(afterDelete.requireView()).contains("Depot Rotterdam") }
    }

    /** A worker without experience declares having none; the server keeps it and the overview closes. */
    @Test
    fun noWorkExperienceIsDeclaredFromTheEmptyOverview() {
        // The view model declares it through the app's WorkerApi, at the Test Lab's server.
        works.temper.freeflextestlab.TestLabPreferences(app, works.temper.quatavan.core.RegionSettingsProvider.getInstance(app)).run {
            // Turning Test Lab on with a custom environment at backend.baseUrl is what points the
            // app's WorkerApi at this backend.
            testLabEnabled = true
            saveTestBuildType(works.temper.freeflextestlab.TestLabEnvironmentType.Custom(backend.baseUrl))
        }
        // An empty Fragment takes the checklist's place in the container; closing the overview
        // must bring back this very instance.
        val checklist = Fragment()
        val activity = show(checklist)
        val overview = ExperienceOverviewFragment()
        // addToBackStack lets the overview close by popping back to that fragment. commit runs
        // asynchronously, so the wait below also checks isResumed.
        activity.supportFragmentManager.beginTransaction().replace(CONTAINER, overview).addToBackStack(null).commit()
        waitFor("the empty list") { overview.isResumed && overview.viewModel.experiences.value == emptyList<Any>() }

        val button = activity.findViewById<View>(works.temper.profile.R.id.btnNoExperience)!!
        assertTrue(button.isShown)
        button.performClick()
        // === compares identity, so only the original fragment coming back counts.
        waitFor("the checklist again") { activity.current() === checklist }
        assertTrue(profile.declaredNoWorkExperience)
    }

    @Test
    fun bioIsSavedToTheProfile() {
        val activity = show(AddBioFragment())
        val save = activity.findViewById<View>(works.temper.profile.R.id.btnAddressConfirm)!!
        // Save starts disabled while the bio is empty.
        assertEquals(false, save.isEnabled)
        // The spaces around the text are dropped before saving, as the assertion below expects.
        activity.findViewById<TextView>(works.temper.profile.R.id.etBio)!!.text = "  Barista for five years.  "
        // Runs the work from the text change so save is enabled before the click.
        shadowOf(Looper.getMainLooper()).idle()
        save.performClick()
        waitFor("the saved bio") { backend.state.profiles[email]?.bio != null }
        assertEquals("Barista for five years.", profile.bio)
    }

    @Test
    fun completeProfileListsTheOpenStepsAndReloadsAfterAnEdit() {
        val activity = show(CompleteProfileFragment())
        waitFor("the checklist") { texts(activity.current().requireView()).contains("Write your bio") }
        // Bio and experience are still to do; the bio step opens its editor.
        val bioStep = findText(activity.current().requireView(), "Write your bio")
        generateSequence(bioStep.parent as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor("the bio editor") { activity.current() is AddBioFragment }
        activity.findViewById<TextView>(works.temper.profile.R.id.etBio)!!.text = "Barista for five years."
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(works.temper.profile.R.id.btnAddressConfirm)!!.performClick()
        waitFor("the checklist again") { activity.current() is CompleteProfileFragment }
        val checklist = activity.current() as CompleteProfileFragment
        waitFor("the bio step done") {
            (checklist.viewModel.state.value as? works.temper.profile.ui.completeProfile.CompleteProfileState.CompleteProfile)
                ?.sections?.single()?.steps?.single { it.step.name == "ADD_BIO" }?.completed == true
        }
        // Other steps, such as work experience, are still open, so the profile as a whole is not
        // complete.
        assertEquals(false, (checklist.viewModel.state.value as works.temper.profile.ui.completeProfile.CompleteProfileState.CompleteProfile).isProfileCompleted)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the whole tab at once
    fun profileTabShowsTheWorkerAndOpensTheChecklistAndLogsOut() {
        val auth = AuthenticationPreferencesRepository(app.dataStore)
        val preferences = UserPreferencesRepository(app.dataStore)
        runBlocking { preferences.updateUserCountry("FR") }
        // Two ratings, 4 and 5, average to the 4.5 the tab shows; the seeded bio marks one
        // checklist step as done.
        backend.state.profiles.getOrPut(email) { ProfileHandlers.Profile() }.apply { ratings += listOf(4, 5); bio = "Barista." }
        // Every feature flag reads as disabled, and init does nothing.
        val flags = object : FeatureFlagRepository {
            override suspend fun init() = Unit
            override suspend fun isEnabled(featureFlag: FeatureFlag) = false
        }
        // This factory goes to show(), for the checklist opened later; the profile screen gets its
        // own factory.
        val factory = factory()
        val profileFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(ProfileViewModel::class.java to Provider {
            ProfileViewModel(app.analyticsService, RegionSettingsProvider(app),
                GetFreeflexerProfileUseCase(QuatavanFoundationRepository(api)), GetOnboardingSectionsUseCase(OnboardingRepository(api)),
                CompleteProfileUpdatesListener(), DebugTemperLogger(), flags, preferences, auth)
        }))
        val fragment = ProfileFragment()
        // ProfileFragment is not among the fragments that show() injects, so its factory is set by
        // hand before it is attached.
        ProfileFragment_MembersInjector.injectViewModelFactory(fragment, profileFactory)
        // The app's navigator puts the checklist in the host's container, as this one does.
        ProfileFragment_MembersInjector.injectCompleteProfileNavigator(fragment, object : CompleteProfileNavigator {
            override fun openCompleteProfile(context: AppCompatActivity) {
                // addToBackStack is what lets popBackStack below return to the profile screen.
                context.supportFragmentManager.beginTransaction().replace(CONTAINER, CompleteProfileFeature.createFragment()).addToBackStack(null).commit()
            }
        })
        val activity = show(fragment, factory)
        waitFor("the profile") { texts(fragment.requireView()).contains("Wes Worker") }
        // The country saved as FR is shown as France. The progress asserted next is 16, which is
        // one sixth of 100 with the fraction dropped (16.67 becomes 16), so the test also fixes
        // that rounding.
        waitFor("the options") { texts(fragment.requireView()).containsAll(listOf("4.5", "Country: France", "Privacy policy", "Log out")) }
        // One of six steps (the bio) is done.
        assertEquals(16, (fragment.viewModel.state.value as ProfileViewModel.State.Loaded).data.profileCompletionProgress)

        findText(fragment.requireView(), "Complete your profile").let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        waitFor("the checklist") { activity.current() is CompleteProfileFragment }
        activity.supportFragmentManager.popBackStack()
        waitFor("the profile again") { activity.current() is ProfileFragment }

        findText(activity.current().requireView(), "Log out").performClick()
        // Logging out removes the stored token; the wait reads the repository until it returns
        // null.
        waitFor("the log out") { runBlocking { auth.getAuthToken() } == null }
    }

    /**
     * Searches depth first for a TextView whose whole text equals [text]. runCatching swallows the
     * failure from a subtree with no match, so the search moves on to the next child, and
     * AssertionError reaches the caller only when nothing under [view] matches.
     */
    private fun findText(view: View, text: String): TextView =
        if (view is TextView && view.text.toString() == text) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { runCatching { findText(group.getChildAt(it), text) }.getOrNull() } }
            ?: throw AssertionError("No text $text")

    private companion object {
        // The container id shared by show(), current() and the navigator's replace; all three must
        // use the same value.
        const val CONTAINER = 0x7f0f0001
    }
}
