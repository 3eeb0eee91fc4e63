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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** Jobs 38 to 40 from the app's start: the profile tab, its checklist and the bio editor, each on the profile component. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ProfileFromStartTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val email = "worker@example.com"

    @After
    fun stop() = backend.stop()

    @Test
    fun profileTabOpensTheChecklistWhoseBioStepSavesTheBio() {
        backend.signIn(email)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val home = await { (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? HomeFragment }

        tap(home.requireView(), "Profile")
        val profile = await { home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed } }
        await { views(profile.requireView()).firstOrNull { it is TextView && it.text.toString() == "Complete your profile" } }
        tap(profile.requireView(), "Complete your profile")
        val checklist = await { shown<CompleteProfileFragment>(activity.supportFragmentManager.fragments) }
        await { views(checklist.requireView()).firstOrNull { it is TextView && it.text.toString() == "Write your bio" } }
        tap(checklist.requireView(), "Write your bio")
        val bio = await { shown<AddBioFragment>(activity.supportFragmentManager.fragments) }
        bio.requireView().findViewById<TextView>(works.temper.profile.R.id.etBio)!!.text = "Barista for five years."
        shadowOf(Looper.getMainLooper()).idle()
        bio.requireView().findViewById<View>(works.temper.profile.R.id.btnAddressConfirm)!!.performClick()
        await { backend.state.profiles[email]?.bio }
        assertEquals("Barista for five years.", backend.state.profiles.getValue(email).bio)
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }

    private inline fun <reified T : Fragment> shown(fragments: List<Fragment>): T? =
        fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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
