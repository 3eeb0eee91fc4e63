/*
 * Drives the app from HostActivity through Explore's filter button into FilterOverviewFragment.
 * There it sets a distance, a minimum rate and a language through the Compose semantics tree and
 * applies them. It then checks both the cached ShiftPreferences and the feed that Explore shows.
 * nodes walks the fragment's ComposeView semantics owner directly, and actions are invoked from
 * their SemanticsActions entries. await idles the main looper in a loop until a condition holds or
 * 15 seconds pass. Each step waits for the visible result of the one before it before acting.
 */
package works.temper.filters.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.explore.databinding.FragmentExploreBinding
import works.temper.explore.ui.ExploreFragment
import works.temper.explore.ui.ExploreViewModel
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferences
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** Explore's filter button opens the filters; a distance, rate and language applied there are what the feed searches with. */
@RunWith(RobolectricTestRunner::class)
class FilterOverviewTest {

    @Test
    fun aDistanceRateAndLanguageAppliedInTheFiltersBecomeTheFeedsSearch() {
        // The cast throws unless the test application is TemperApplication, whose coreComponent
        // and dataStore are read at the end.
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        // Robolectric's shadow application grants these permissions, so checks the app makes for
        // network access pass.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val backend = startBackend(app)
        backend.signIn("worker@example.com")
        // setup() takes the activity through to resumed, so the nav host attaches its fragments.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Explore sits one level down, as a child of a fragment in the nav host; only a resumed
        // one counts, so an Explore left behind the filters isn't returned.
        fun explore() = navHost.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ExploreFragment>().firstOrNull { it.isResumed }
        await { explore() != null }

        // Binding the existing view reaches the filter button without going through the fragment's
        // own binding.
        FragmentExploreBinding.bind(explore()!!.requireView()).btnFilter.performClick()
        // Waits for both the destination and the fragment instance, since the destination can
        // change before the fragment is in the manager.
        await { navController.currentDestination?.id == R.id.filter_overview && navHost.childFragmentManager.fragments.any { it is FilterOverviewFragment } }
        val filters = navHost.childFragmentManager.fragments.filterIsInstance<FilterOverviewFragment>().single()
        // Sliders are the nodes with SetProgress; the first in tree order is the distance slider,
        // set to 5 through its accessibility action rather than a drag.
        await { nodes(filters).any { SemanticsActions.SetProgress in it.config } }
        nodes(filters).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(5f)
        // The label changing confirms the new value was taken before the next slider is touched.
        await { "Distance: 5 km" in nodes(filters).flatMap(::textOf) }
        // The second slider is the minimum hourly rate, one of the view model's sections.
        nodes(filters).filter { SemanticsActions.SetProgress in it.config }[1].config[SemanticsActions.SetProgress].action!!(15f)
        // Index 1 assumes exactly this tree order: distance first, rate second.
        await { "Minimum hourly rate: 15.00" in nodes(filters).flatMap(::textOf) }
        // The languages the server offers; English is ticked through the checkbox before its name.
        await { "English" in nodes(filters).flatMap(::textOf) }
        // Finds the English text node, then picks the sibling directly before it under the same
        // parent; a local fun, so the tree is read again on each call.
        fun english() = nodes(filters).first { "English" in textOf(it) }.let { name -> name.parent!!.children.let { it[it.indexOfFirst { node -> node.id == name.id } - 1] } }
        english().config[SemanticsActions.OnClick].action!!()
        // Done once the checkbox reports On, not merely once the click was sent.
        await { english().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        // Applies the filters, which returns to Explore.
        click(filters, "Show shifts")

        // Back on Explore, whose feed now searches within 5 km (FiltersTest: the stored preferences filter the feed).
        await { navController.currentDestination?.id == R.id.home }
        // Reads the applied preferences from the app's memory cache under the region's cache id;
        // runBlocking waits for the retrieve.
        val preferences = runBlocking {
            app.coreComponent.provideMemoryCache().cache.retrieve<ShiftPreferences>(RegionSettingsProvider.getInstance(app).getPreferencesCacheId())
        }
        // Safe calls mean a missing cache entry fails here as null against 5 rather than throwing.
        assertEquals(5, preferences?.distance?.distance)
        assertEquals(15, preferences?.minHourlyRate)
        // Both jobs are within 5 km and pay 15 or more; only the cafe asks for English.
        fun feed() = explore()?.let { ViewModelProvider(it)[ExploreViewModel::class.java].state.value?.items }.orEmpty().filterIsInstance<ShiftUIModel>().map { it.name }
        // The first lambda supplies the feed names as the failure message if the wait times out.
        await({ feed().toString() }) { "Cafe Central" in feed() && "Hotel Noord" !in feed() }
        // The token is removed and the server stopped so a later test in the process doesn't start
        // signed in.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
        backend.stop()
    }

    /**
     * Returns an empty list while the view isn't a ComposeView yet or its first child isn't a
     * ViewRootForTest, so await simply keeps polling.
     */
    private fun nodes(fragment: FilterOverviewFragment): List<SemanticsNode> {
        val root = (fragment.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        // Depth first, each parent before its children; unmerged, so text and checkbox nodes stay
        // separate, which the sibling lookup in the test relies on.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A node's Text values as plain strings; an empty list when it has none.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Clicks the first node whose text matches exactly, climbing to the nearest ancestor or itself
     * with OnClick; first() throws if the root is reached without one.
     */
    private fun click(fragment: FilterOverviewFragment, text: String) {
        val label = nodes(fragment).first { text in textOf(it) }
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * The same wait with an empty failure message.
     */
    private fun await(condition: () -> Boolean) = await({ "" }, condition)

    private fun await(state: () -> String, condition: () -> Boolean) {
        // A 15 second budget measured on the wall clock, not Robolectric's clock.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle runs what is queued on the paused main looper, and the sleep gives background
            // work such as network calls time to post results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // condition is evaluated once more here, so a change in the last moment still passes;
        // otherwise it fails with state() as the message.
        assertEquals(state(), true, condition())
    }
}
