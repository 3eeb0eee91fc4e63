/*
 * Runs the filter screens end to end from Explore's filter button in a HostActivity against a
 * local backend. The flows are the client-name search with saving, opening and deleting a search,
 * a job section's categories, a start time with an applicant choice, and the place the distance is
 * measured from, picked by name or by the device's position. openFilters signs in, builds the
 * activity and opens the overview, and every test calls it before touching activity. Compose
 * screens are read through the semantics tree of the nav host's primary fragment plus any showing
 * dialog, with click, action and texts built on nodes. The categories screen is a View layout read
 * through its binding. After each test two static fields are reset by reflection and the backend
 * is stopped.
 */
package works.temper.filters.ui

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import works.temper.backend.BackendState
import works.temper.explore.databinding.FragmentExploreBinding
import works.temper.explore.ui.ExploreFragment
import works.temper.explore.ui.ExploreViewModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.filters.databinding.FragmentFilterCategoryBinding
import works.temper.filters.di.FiltersComponentProvider
import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** The filter flow's screens from Explore's filter button: the client-name search, a job section's categories, the start time and applicant count and the place searched round, found by name or by the device's position, and the saved searches. */
@RunWith(RobolectricTestRunner::class)
class FilterScreensTest {

    /**
     * The cast throws unless the test application is TemperApplication, whose coreComponent holds
     * the memory cache read in the categories test.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Started with each test instance; tests may seed backend.state before calling openFilters.
     */
    private val backend = startBackend(app)
    private val email = "worker@example.com"
    /**
     * Set only by openFilters; any helper touching it earlier throws.
     */
    private lateinit var activity: HostActivity
    /**
     * Lazy, so it is resolved on first use, after openFilters has set activity.
     */
    private val navController by lazy { activity.findNavController(R.id.nav_host) }

    @After
    fun stop() {
        // Clearing the static filter component means the next test builds one with its own
        // application; getDeclaredField throws if the field doesn't exist.
        FiltersComponentProvider::class.java.getDeclaredField("filterComponent").apply { isAccessible = true }.set(null, null)
        // The view-model factory keeps the first test's application for the process (the flow's shared view model takes its clients from it).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Stops the server through the testing helper after the statics are reset.
        backend.stopSignedOut()
    }

    /**
     * Explore sits one level below the nav host; only a resumed instance counts.
     */
    private fun explore() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExploreFragment>().firstOrNull { it.isResumed }

    /** A signed-in worker's filter overview, opened from Explore (the filter component is kept for the process: made again for this app). */
    private fun openFilters() {
        FiltersComponentProvider::class.java.getDeclaredField("filterComponent").apply { isAccessible = true }.set(null, null)
        backend.signIn(email)
        activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        await { explore() != null }
        FragmentExploreBinding.bind(explore()!!.requireView()).btnFilter.performClick()
        // Waits for the overview's own button text as well as the destination, so its content is
        // composed before the test acts.
        await { navController.currentDestination?.id == R.id.filter_overview && "Show shifts" in texts() }
    }

    @Test
    fun aClientChosenByNameIsSavedInASearchThatIsOpenedAndDeleted() {
        openFilters()

        // The client found by a part of its name is one of the filters.
        click("Search by client")
        // Waits for a text field as well, since it exists only once the client-name screen has
        // composed.
        await { navController.currentDestination?.id == R.id.filter_client_name && nodes().any { SemanticsActions.SetText in it.config } }
        // Types a part of the name through SetText; the result row then shows the full name.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("hotel"))
        await { "Hotel Noord" in texts() }
        click("Hotel Noord")
        // Back on the overview with the chosen client shown.
        await { navController.currentDestination?.id == R.id.filter_overview && "Hotel Noord" in texts() }

        // Saved under a name from the overview's dialog, with the client.

        action(SemanticsActions.SetProgress).action!!(7f)
        // Confirms that the first SetProgress slider, set just above, is the distance one.
        await { "Distance: 7 km" in texts() }
        click("Save search")
        // The name field lives in the dialog's window, so only dialogNodes finds it.
        await { dialogNodes().any { SemanticsActions.SetText in it.config } }
        dialogNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Near home"))
        // texts includes EditableText, so the typed name counts as shown.
        await { "Near home" in texts() }
        // Restricting the search to the dialog's nodes clicks the dialog's Save.
        click("Save", dialogNodes())
        // Waits until the server holds exactly one search with this name for the worker and the
        // dialog has closed.
        await { backend.state.savedSearches[email]?.map { it.name } == listOf("Near home") && dialogNodes().isEmpty() }
        // The stored filters carry a client entry; getValue throws if the worker has no saved
        // searches at all.
        assertNotNull(backend.state.savedSearches.getValue(email).single().filters["client"])

        // Opening it after clearing brings its filters back.
        click("Clear all")
        // Clearing shows a dash for the distance and the place prompt instead of a place.
        await { "Distance: -" in texts() && "Choose a place" in texts() }
        click("Saved searches")
        // The saved list shows the search by its name, which opens it.
        await { navController.currentDestination?.id == R.id.saved_filters && "Near home" in texts() }
        click("Near home")
        // Its place is named from its position again (with no name found, the region's city).
        await { navController.currentDestination?.id == R.id.filter_overview && "Distance: 7 km" in texts() && "Hotel Noord" in texts() && "Amsterdam" in texts() }

        // Deleted after the worker confirms.
        click("Saved searches")
        // The list is shown again, and Edit reveals the delete control.
        await { "Edit" in texts() }
        click("Edit")
        await { "Delete" in texts() }
        click("Delete")
        await { "Delete this saved search?" in texts() }
        // The confirmation has its own Delete, so the match is kept within the dialog.
        click("Delete", dialogNodes())
        // Done when the server has no searches left for the worker and the list shows its empty
        // text.
        await { backend.state.savedSearches[email].isNullOrEmpty() && "No saved searches yet" in texts() }
    }

    @Test
    fun categoriesChosenInAJobSectionFilterTheFeed() {
        openFilters()

        // A job section opens its categories; the one chosen is counted on the overview.
        await { "Hospitality" in texts() }
        // Job sections load from the server, hence the wait just before the click.
        click("Hospitality")
        // categories() is null until the primary fragment is a FilterCategoryFragment, so this
        // waits for the screen itself, not just the destination.
        await { navController.currentDestination?.id == R.id.filter_category && categories()?.txtHeaderTitle?.text == "Hospitality" }
        // Bound once; the binding stays valid while the screen is up.
        val screen = categories()!!
        // rows lays the list out each time, so rows appear once the categories have loaded.
        await { rows(screen).any { "Bartender" in textsOf(it) } }
        // Done stays disabled until a category is picked.
        assertFalse(screen.btnDone.isEnabled)
        rows(screen).first { "Bartender" in textsOf(it) }.performClick()
        await { screen.btnDone.isEnabled }
        screen.btnDone.performClick()
        // The overview's count for the section reads 1/3 after one pick.
        await { navController.currentDestination?.id == R.id.filter_overview && "1/3" in texts() }

        // Applied, the feed shows only the chosen category's shifts.
        click("Show shifts")
        await { navController.currentDestination?.id == R.id.home }
        val explore = ViewModelProvider(explore()!!)[ExploreViewModel::class.java]
        // Comparing the set of job ids ignores order and how many shifts each job has.
        await { explore.state.value?.items.orEmpty().filterIsInstance<ShiftUIModel>().map { it.jobId }.toSet() == setOf("j1") }
        val preferences = runBlocking {
            app.coreComponent.provideMemoryCache().cache.retrieve<works.temper.quatavan.core.data.shiftpreferences.ShiftPreferences>(
                works.temper.quatavan.core.RegionSettingsProvider.getInstance(app).getPreferencesCacheId()
            )
        }
        // The pick is kept in the cached preferences by its id.
        assertEquals(listOf("category-11"), preferences?.categories)
    }

    @Test
    fun aStartTimeAndAnApplicantChoiceNarrowTheFeed() {
        // Tomorrow s1 starts at 9 without applicants and s2 at 12 with its one spot taken; s4 at 13 has one applicant for three spots.
        val s2 = backend.state.shifts.single { it.id == "s2" }
        // s4 starts one hour after s2 and ends with it; it is added before openFilters so the feed
        // loaded afterwards includes it.
        backend.state.shifts += BackendState.Shift("s4", "j2", s2.startsAt.plusHours(1), s2.endsAt, 15.0, openPositions = 3, applicationsCount = 1)
        openFilters()

        // The earliest start picked on the clock, and few applicants.
        click("Start time: -")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(10, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The picker is the latest dialog; updateTime then the positive button commits 10:30.
        await { "Start time: 10:30" in texts() }
        // Ticked through the checkbox before its name.
        nodes().first { "Few applicants" in textOf(it) }.let { name -> name.parent!!.children.let { it[it.indexOfFirst { node -> node.id == name.id } - 1] } }
            .config[SemanticsActions.OnClick].action!!()
        // Applies the start time and the applicant choice together.
        click("Show shifts")
        await { navController.currentDestination?.id == R.id.home }
        val explore = ViewModelProvider(explore()!!)[ExploreViewModel::class.java]
        // An exact list: s1 starts before 10:30, and s2 is dropped by the applicant choice.
        await { explore.state.value?.items.orEmpty().filterIsInstance<ShiftUIModel>().map { it.id } == listOf("s4") }
        // The overview loaded once: a second load would have put the stored filters back over the choices.
        assertEquals(1, backend.requests.count { it == "GET api/v3/job-sections" })
    }

    @Test
    @Config(shadows = [StreetsGeocoder::class])
    fun aPlaceFoundByNameIsWhereTheDistanceIsMeasuredFrom() {
        // Uses StreetsGeocoder, so names and positions resolve only to its two addresses.
        openFilters()

        // The place searched by name is the centre; within 1 km of it only its own job is left.
        click("Amsterdam")
        // The overview's place label opens the location screen; the wait also needs its text
        // field.
        await { navController.currentDestination?.id == R.id.filter_location && nodes().any { SemanticsActions.SetText in it.config } }
        // Noordweg matches only the first StreetsGeocoder address, by substring of its address
        // line.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Noordweg"))
        await { "Noordweg 5, Amsterdam" in texts() }
        click("Noordweg 5, Amsterdam")
        // texts must hold exactly Noordweg, the address's featureName rather than its full line.
        await { navController.currentDestination?.id == R.id.filter_overview && "Noordweg" in texts() }
        // Sets the first slider, the distance, to 1 km.
        action(SemanticsActions.SetProgress).action!!(1f)
        await { "Distance: 1 km" in texts() }
        click("Show shifts")

        await { navController.currentDestination?.id == R.id.home }
        val explore = ViewModelProvider(explore()!!)[ExploreViewModel::class.java]
        // Only j2's shifts are within 1 km of the chosen point.
        await { explore.state.value?.items.orEmpty().filterIsInstance<ShiftUIModel>().map { it.jobId }.toSet() == setOf("j2") }
    }

    @Test
    @Config(shadows = [StreetsGeocoder::class])
    fun theCurrentPositionsCityIsWhereTheDistanceIsMeasuredFrom() {
        openFilters()
        // The permission is granted after the overview opens but before the location screen asks
        // for a position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The network provider is enabled so a request on it can be served; simulateLocation below
        // delivers the fix.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        // The device's position is looked up (LocationResultHandler) and its city becomes the centre.
        click("Amsterdam")
        await { navController.currentDestination?.id == R.id.filter_location && "Use my current location" in texts() }
        // Asks for the device's position.
        click("Use my current location")
        // The fix equals Vredenburg's coordinates in StreetsGeocoder, whose locality is Utrecht.
        locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 52.09; longitude = 5.12 })
        await { navController.currentDestination?.id == R.id.filter_overview && "Utrecht" in texts() }
    }

    /**
     * Null unless the primary fragment is a FilterCategoryFragment with a view.
     */
    private fun categories() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager
        .primaryNavigationFragment?.takeIf { it is FilterCategoryFragment }?.view?.let { FragmentFilterCategoryBinding.bind(it) }

    private fun rows(screen: FragmentFilterCategoryBinding): List<View> {
        // measure and layout give the RecyclerView a size so it creates row views; rows beyond the
        // 1080 by 2000 box aren't among its children.
        screen.rvCategories.measure(0, 0)
        screen.rvCategories.layout(0, 0, 1080, 2000)
        return (0 until screen.rvCategories.childCount).map { screen.rvCategories.getChildAt(it) }
    }

    /**
     * Depth-first collection of every TextView's text under a view.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Compose roots are found as views that implement ViewRootForTest, anywhere in the hierarchy.
     */
    private fun roots(view: View?): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each root's unmerged tree, parent before children.
     */
    private fun nodesOf(view: View?): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return roots(view).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Empty when there is no dialog or the latest one has been dismissed; its decor view holds the
     * dialog's Compose content.
     */
    private fun dialogNodes() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { nodesOf(it.window!!.decorView) }.orEmpty()

    /** The current screen of the host's graph, with any dialog it shows. */
    private fun nodes(): List<SemanticsNode> = dialogNodes() + nodesOf(
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment?.view
    )

    /**
     * All node texts of the current screen, with a showing dialog's first.
     */
    private fun texts() = nodes().flatMap(::textOf)

    /**
     * EditableText is included so a text field's typed content counts.
     */
    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * The first node carrying the key in nodes() order, with dialog nodes first; the tests use it
     * for the distance slider.
     */
    private fun action(key: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<(Float) -> Boolean>>) =
        nodes().first { key in it.config }.config[key]

    private fun click(text: String, within: List<SemanticsNode> = nodes()) {
        // Matches a whole text exactly, not a substring, and the first match wins; with the
        // default, dialog nodes are searched before the screen.
        val label = within.first { text in textOf(it) }
        // Climbs from the label to itself or the nearest ancestor with OnClick; first() throws if
        // there is none.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }
}

/** The places the test's searches find, by name or by position (the platform geocoder finds none under Robolectric). */
@Implements(Geocoder::class)
class StreetsGeocoder {
    /**
     * Noordweg has no locality set, while Vredenburg's locality is Utrecht.
     */
    private val places = listOf(
        Address(Locale.US).apply {
            featureName = "Noordweg"; setAddressLine(0, "Noordweg 5, Amsterdam"); countryCode = "NL"; latitude = 52.39; longitude = 4.92
        },
        Address(Locale.US).apply {
            featureName = "Vredenburg"; setAddressLine(0, "Vredenburg 1, Utrecht"); locality = "Utrecht"; countryCode = "NL"; latitude = 52.09; longitude = 5.12
        },
    )

    /**
     * A substring match on the first address line, capped at maxResults; a name in neither line
     * gives an empty list.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        places.filter { name in it.getAddressLine(0) }.take(maxResults)

    /**
     * Answers synchronously with the addresses whose latitude and longitude differences sum to
     * under 0.05: for 52.09, 5.12 Vredenburg is at 0, while Noordweg is 0.30 + 0.20 = 0.50 away
     * and is left out.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(places.filter { Math.abs(it.latitude - latitude) + Math.abs(it.longitude - longitude) < 0.05 }.take(maxResults))
    }
}
