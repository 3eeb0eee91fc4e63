/*
 * Seeds planning matches in the backend, signs in, builds HostActivity, and adds DashboardFragment
 * over android.R.id.content with commitNow so it exists at once. The test then drives it by
 * tapping visible labels and reading visible texts. Texts come from a pre-order walk of the view
 * tree filtered to shown TextViews, so the order checks and the "label then count" checks follow
 * layout order. The tall screen qualifier keeps more of the list laid out. @After stops the
 * backend signed out.
 */
package works.temper.temperAndroid.ui.home.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import works.temper.backend.PlanningState
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * The legacy dashboard (no place in the app opens it), made in the host from its own class,
 * shows the worker's shifts from the stand-in by status bubble and opens one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DashboardFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stopSignedOut(app)

    /**
     * Adds a match starting inDays days from now, negative for the past, and lasting four hours.
     * The other ids derive from id: "h1" gives "shift-h1" and "c-h1".
     */
    private fun match(id: String, client: String, inDays: Long, status: String) {
        val start = OffsetDateTime.now().plusDays(inDays)
        backend.state.planning.matches += PlanningState.Match(
            id = id, shiftId = "shift-$id", clientId = "c-$id", clientName = client, category = "Bartender",
            startsAt = start, endsAt = start.plusHours(4), netEarningsPerHour = 14.5, status = status,
        )
    }

    @Test
    fun dashboardShowsTheWorkersShiftsByStatusAndOpensOne() {
        // Two hired shifts two and five days ahead, one applied shift three days ahead, and one
        // completed shift ten days ago.
        match("h1", "Hotel Noord", 2, "HIRED")
        match("h2", "Cafe Zuid", 5, "HIRED")
        match("a1", "Bar West", 3, "APPLIED")
        match("c1", "Club Oost", -10, "COMPLETED")
        // Signing in before launch lets the dashboard load this worker's matches.
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DashboardFragment.newInstance(), DashboardFragment.TAG).commitNow()
        val dashboard = activity.supportFragmentManager.findFragmentByTag(DashboardFragment.TAG)!!

        // Upcoming hired shifts first, with each bubble's count.
        await { "Cafe Zuid" in texts(dashboard.requireView()) }
        val texts = texts(dashboard.requireView())
        // Filtering to the seeded client names keeps their display order; only the hired ones show
        // under the default bubble.
        assertEquals(listOf("Hotel Noord", "Cafe Zuid"), texts.filter { it in setOf("Hotel Noord", "Cafe Zuid", "Bar West", "Club Oost") })
        // Each count is expected right after its label in traversal order: Hired 2 and Applied 1.
        // The full text list is the failure message.
        assertEquals(texts.toString(), "2", texts[texts.indexOf("Hired") + 1])
        assertEquals(texts.toString(), "1", texts[texts.indexOf("Applied") + 1])

        tap(dashboard.requireView(), "Applied")
        // Applied is selected: Bar West shows and the hired shifts are gone.
        await { "Bar West" in texts(dashboard.requireView()) && "Hotel Noord" !in texts(dashboard.requireView()) }
        // Switches to the past period, then to its Completed bubble.
        tap(dashboard.requireView(), "Past")
        tap(dashboard.requireView(), "Completed")
        await { "Club Oost" in texts(dashboard.requireView()) }

        // Each period keeps its bubble; an accepted shift opens its details in the host.
        tap(dashboard.requireView(), "Upcoming")
        // Back on Upcoming, the Applied bubble chosen earlier is restored, so Bar West shows
        // before Hired is tapped again.
        await { "Bar West" in texts(dashboard.requireView()) }
        tap(dashboard.requireView(), "Hired")
        await { "Hotel Noord" in texts(dashboard.requireView()) }
        tap(dashboard.requireView(), "Hotel Noord")
        await { activity.findNavController(R.id.nav_host).currentDestination?.id == R.id.shiftDetails }
    }

    /**
     * The root and all its descendants in pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown requires the view and all its ancestors to be visible, so hidden pages drop out.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // The label may not own the click, so this walks up from the label itself to the first
        // ancestor with a click listener. It throws if none is found; the sequence ends where the
        // parent is not a View.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
