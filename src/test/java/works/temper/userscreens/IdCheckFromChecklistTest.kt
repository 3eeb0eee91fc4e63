/*
 * Signs in on a test backend, opens the complete-profile checklist over the host activity and taps
 * the ID step, found by its localised title. It then presses the back button on the scanner's
 * toolbar. The test passes when the checklist is resumed again, no dialog fragment is left and the
 * auth token is still stored. Views are found by walking the fragments' view trees with the
 * private views helper.
 */
package works.temper.userscreens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.CompleteProfileNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment

/** From the profile: the checklist's ID step opens the ID check in its profile mode, whose back returns to the checklist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class IdCheckFromChecklistTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun theChecklistsIdStepOpensTheIdCheckWhoseBackReturnsToTheChecklist() {
        backend.signIn("wes@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        CompleteProfileNavigatorImpl().openCompleteProfile(activity)
        val title = app.getString(works.temper.localisation.R.string.document_scanner_scan_your_identity)
        fun checklist() = activity.supportFragmentManager.fragments.filterIsInstance<CompleteProfileFragment>().firstOrNull()
        // isShown also requires every ancestor to be visible, so only a title the user could see
        // is matched.
        fun idStep() = checklist()?.view?.let { views(it) }?.firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
        await { idStep() != null }
        // The title text has no click listener of its own, so the walk climbs its parents to the
        // first view that has one, the row that opens the step.
        generateSequence(idStep()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Only a resumed scanner counts, so one still being created is not used.
        fun scanner() = activity.supportFragmentManager.fragments.filterIsInstance<IxsafenDocumentScannerFragment>().firstOrNull { it.isResumed }
        await { scanner() != null }
        // Opened from the profile, the toolbar's back leaves no sign-up: it returns to the checklist, signed in.
        views(scanner()!!.requireView()).filterIsInstance<Toolbar>().first().let { bar -> views(bar).first { it is android.widget.ImageButton } }.performClick()
        await { checklist()?.isResumed == true }
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(runBlocking { AuthenticationPreferencesRepository(app.dataStore).getAuthToken() } != null)
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
