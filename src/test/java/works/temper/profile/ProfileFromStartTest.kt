/*
 * Starts the real host activity, signed in against the test backend, and walks the profile tab. A
 * web option opens WebViewActivity with its title and address, each checklist step opens its
 * editor and returns on back, and the bio is saved and then shown again. Navigation goes through
 * the app's NavHostFragment, so the test finds screens by fragment type and isResumed, and taps
 * them by their visible text through tap and views. stop() only stops the backend, so the test
 * removes the stored token itself at the end.
 */
package works.temper.profile

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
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
import androidx.fragment.app.DialogFragment
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** From the app's start: the profile tab, its web options, its checklist whose steps open their editors, and the bio editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ProfileFromStartTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val email = "worker@example.com"

    @After
    fun stop() = backend.stop()

    @Test
    fun profileTabOpensTheChecklistWhoseStepsOpenTheirEditors() {
        backend.signIn(email)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // ACTION_MAIN launches the host the way a launcher would, and setup() takes it through
        // create, start and resume.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The home screen is the nav host's primary navigation fragment; the as? cast gives null,
        // and so keeps the poll going, until that fragment is HomeFragment.
        val home = await { (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? HomeFragment }

        tap(home.requireView(), "Profile")
        // The profile screen sits in the home fragment's own child manager, not in the activity's.
        val profile = await { home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed } }
        // A web option opens the page the region's settings name for it, under its title.
        await { views(profile.requireView()).firstOrNull { it is TextView && it.text.toString() == "FAQ" } }
        tap(profile.requireView(), "FAQ")
        // peekNextStartedActivity waits without taking the record; nextStartedActivity below takes
        // it.
        await { shadowOf(activity).peekNextStartedActivity() }
        // The page's title and address travel as a serialized WebViewDataModel extra.
        val page = shadowOf(activity).nextStartedActivity.getSerializableExtra(WebViewActivity.WEB_VIEW_ACTIVITY_DATA) as WebViewDataModel
        assertEquals("FAQ" to "https://help.staffing-app.example/en/collections/1368078", page.title to page.url)

        tap(profile.requireView(), "Complete your profile")
        // The checklist opens in the activity's manager, outside the home fragment.
        val checklist = await { shown<CompleteProfileFragment>(activity.supportFragmentManager.fragments) }
        // Every step opens its editor by touch, and back returns to the checklist; the ID check
        // opened here asks nothing about leaving sign-up.
        for ((title, editor) in listOf(
            "Upload a profile picture" to AddProfilePictureFragment::class.java,
            "Add your work experience" to ExperienceOverviewFragment::class.java,
            "Add the languages you speak" to LanguagesOverviewFragment::class.java,
            "Add your certificates" to CertificatesOverviewFragment::class.java,
            "Verify your identity" to IxsafenDocumentScannerFragment::class.java,
        )) {
            // Each title is awaited as visible before the tap, because the checklist may still be
            // laying out again after the previous back press.
            await { views(checklist.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == title } }
            tap(checklist.requireView(), title)
            await { activity.supportFragmentManager.fragments.firstOrNull { editor.isInstance(it) && it.isResumed } }
            // Back goes through the dispatcher, as the system back button would.
            activity.onBackPressedDispatcher.onBackPressed()
            await { checklist.takeIf { it.isResumed } }
        }
        // No dialog is left open after the loop, including from the identity check.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })

        await { views(checklist.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Write your bio" } }
        tap(checklist.requireView(), "Write your bio")
        val bio = await { shown<AddBioFragment>(activity.supportFragmentManager.fragments) }
        bio.requireView().findViewById<TextView>(works.temper.profile.R.id.etBio)!!.text = "Barista for five years."
        // Runs the posted work from the text change before the confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        bio.requireView().findViewById<View>(works.temper.profile.R.id.btnAddressConfirm)!!.performClick()
        // Waits until the backend holds any bio for the worker.
        await { backend.state.profiles[email]?.bio }
        assertEquals("Barista for five years.", backend.state.profiles.getValue(email).bio)

        // The done step opens again, its editor showing what was saved.
        await { checklist.takeIf { it.isResumed && views(it.requireView()).any { v -> v is TextView && v.isShown && v.text.toString() == "Done" } } }
        tap(checklist.requireView(), "Write your bio")
        val again = await { shown<AddBioFragment>(activity.supportFragmentManager.fragments) }
        await { again.requireView().findViewById<TextView>(works.temper.profile.R.id.etBio)!!.text.toString().takeIf { it == "Barista for five years." } }
        // The token stored by signIn is still there after the flow. It is removed here because
        // stop() does not remove it, so the next test does not start signed in.
        assertTrue(runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() } != null)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    private inline fun <reified T : Fragment> shown(fragments: List<Fragment>): T? =
        fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Finds the first shown TextView whose text equals [text], clicks the nearest view from it
     * upward that has a listener or is clickable, then runs the due main-looper tasks.
     */
    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lists [view] and all of its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Polls for up to 10 seconds. Each round runs only the main-looper tasks that are already due,
     * without moving the clock, and the loop tries once more after the deadline before failing.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out")
    }
}
