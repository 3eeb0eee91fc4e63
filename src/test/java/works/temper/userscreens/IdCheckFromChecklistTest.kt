package works.temper.userscreens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.navigation.CompleteProfileNavigatorImpl
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment

/** Job 16 from the profile: the checklist's ID step opens the ID check that the onboarding opens. */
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
    fun theChecklistsIdStepOpensTheIdCheck() {
        backend.signIn("wes@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        CompleteProfileNavigatorImpl().openCompleteProfile(activity)
        val title = app.getString(works.temper.profile.R.string.feature_profile_step_other)
        fun idStep() = activity.supportFragmentManager.fragments.filterIsInstance<CompleteProfileFragment>().firstOrNull()?.view
            ?.let { views(it) }?.firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
        await { idStep() != null }
        generateSequence(idStep()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { activity.supportFragmentManager.findFragmentByTag(IxsafenDocumentScannerFragment::class.java.name)?.view != null }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
