/*
 * Runs the flexpools flow through the host activity against the backend started with the
 * application. Pools are seeded in the backend's state and the worker signs in. The test taps
 * through home, the profile tab and its Flexpools entry, joins an invitation and leaves a
 * membership, checking both the screens' texts and the pools' statuses in the backend. A second
 * test mounts the foundation details fragment in a bare activity and waits for its fields to fill
 * from the server. Screens change asynchronously, so each step waits through shown, which polls a
 * lookup until it gives non-null, and resumed, which finds the resumed fragment of a type.
 */
package works.temper.zenlenia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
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
import androidx.appcompat.app.AppCompatActivity
import works.temper.backend.FlexpoolState
import works.temper.backend.IdentityHandlers
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.await
import works.temper.testing.click
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.texts
import works.temper.testing.views
import works.temper.testing.stopSignedOut
import works.temper.zenlenia.details.ui.FlexpoolsDetailsFragment
import works.temper.zenlenia.list.ui.FlexpoolsFragment

/** From the profile tab: the flexpools list, an invitation accepted on its details, a membership left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FlexpoolsScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    /**
     * This is the backend's own pool list: adding to it seeds the server, and the join and leave
     * change the same entries that are checked afterwards.
     */
    private val pools = backend.state.flexpools.pools

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun anInvitationIsAcceptedAndAMembershipLeftFromTheProfilesFlexpools() {
        pools += FlexpoolState.Pool("p-1", "Weekend crew", "Harbour Cafe", "Bartender", jobs = listOf("Bar shift"))
        pools += FlexpoolState.Pool("p-2", "Floor", "Pier Hotel", "Waiter", status = "JOINED", joinedAt = "2026-11-01")
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The safe cast gives null until the nav host's primary fragment is HomeFragment, so shown
        // keeps polling until then.
        val home = shown { (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? HomeFragment }
        tap(home.requireView(), "Profile")
        val profile = shown { home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed } }
        shown { views(profile.requireView()).firstOrNull { it is TextView && it.text.toString() == "Flexpools" } }
        tap(profile.requireView(), "Flexpools")

        // The flexpool screens are found in the profile's parent fragment manager, and each later
        // step looks up the resumed fragment of its type there.
        val fragments = profile.parentFragmentManager
        val list = resumed<FlexpoolsFragment>(fragments)
        shown { texts(list).takeIf { "Weekend crew" in it && "Floor" in it } }
        assertTrue(texts(list).indexOf("Invitations") < texts(list).indexOf("Weekend crew"))
        click(list, "Weekend crew")
        val invitation = resumed<FlexpoolsDetailsFragment>(fragments)
        shown { texts(invitation).takeIf { "Bar shift" in it } }
        click(invitation, "Join flexpool")

        // Back on the list, which tells of the join and shows both pools as memberships.
        val joined = resumed<FlexpoolsFragment>(fragments)
        shown { texts(joined).takeIf { "You joined the flexpool" in it && "Invitations" !in it } }
        // Both pools are now JOINED: p-1 through the join, p-2 as it was seeded.
        assertEquals(listOf("JOINED", "JOINED"), pools.map { it.status })

        click(joined, "Floor")
        click(resumed<FlexpoolsDetailsFragment>(fragments), "Leave flexpool")
        val left = resumed<FlexpoolsFragment>(fragments)
        shown { texts(left).takeIf { "Floor" !in it && "Weekend crew" in it } }
        assertTrue("You joined the flexpool" !in texts(left))
    }

    /** Nothing in the tree opens the foundation's screen, so it opens from its own class on the app's graph. */
    @Test
    fun theFoundationScreenShowsTheWorkersDetailsFromTheServer() {
        backend.signIn("worker@example.com")
        backend.state.homeAddresses["worker@example.com"] = IdentityHandlers.HomeAddress("Kade 1", "1011AB", "Amsterdam", null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = QuatavanFoundationDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Waits on the email because the fields fill from the server's answer; the name, the
        // address and the hidden progress bar are then checked once.
        await { screen.binding.emailValue.text.toString() == "worker@example.com" }
        assertEquals("Wes Worker", screen.binding.fullNameValue.text.toString())
        assertEquals("Kade 1 1011AB Amsterdam", screen.binding.addressValue.text.toString())
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
    }

    private inline fun <reified T : Fragment> resumed(fragments: FragmentManager): T =
        shown { fragments.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }

    /**
     * Finds the shown label with exactly that text and walks up its parents to the first view that
     * is clickable or has a listener, so a tap on a row's label reaches the row. Idling the main
     * looper then runs the work that the click posted.
     */
    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls the lookup through await and keeps its last result, which is returned once the lookup
     * gives non-null.
     */
    private fun <T : Any> shown(value: () -> T?): T {
        var result: T? = null
        await { value().also { result = it } != null }
        return result!!
    }
}
