package works.temper.profile

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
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
import profile.ui.languages.LoadedState
import works.temper.backend.BackendState
import works.temper.backend.ProfileHandlers
import works.temper.profile.di.ProfileComponentProvider
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.certificates.certificatesOverview.Loaded
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.languages.languagesOverview.LanguagesOverviewFragment
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import java.time.Duration
import works.temper.testing.startBackend

/** Jobs 42 and 43: the checklist's certificates and languages steps open their overviews, which show what the backend keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LanguagesCertificatesScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val email = "worker@example.com"
    private val profile get() = backend.state.profiles.getOrPut(email) { ProfileHandlers.Profile() }

    @After
    fun stop() {
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
        backend.stop()
    }

    /** Signs in against the stand-in, shows the checklist and taps the step titled [step]. */
    private inline fun <reified T : Fragment> openStep(step: String): T {
        // The profile component is built once a process, on the backend of the test that came first.
        ProfileComponentProvider::class.java.getDeclaredField("profileComponent").apply { isAccessible = true }.set(null, null)
        backend.state.accounts[email] = BackendState.Account(email, "Wes Worker")
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).setAuthenticationTokenValue(backend.state.issueToken(email)) }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = View.generateViewId()
        activity.setContentView(FrameLayout(activity).apply { id = container })
        val checklist = CompleteProfileFragment()
        activity.supportFragmentManager.beginTransaction().replace(container, checklist).commitNow()
        val label = await { views(checklist.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == step } }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return await { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed } }
    }

    @Test
    fun theLanguagesStepOpensTheOverviewWithTheWorkersLanguages() {
        val overview = openStep<LanguagesOverviewFragment>("Add the languages you speak")
        await { (overview.viewModel.uiState.value as? LoadedState)?.takeIf { it.languageExperiences.isEmpty() } }

        profile.languages += ProfileHandlers.LanguageExperience(profile.nextLanguageId++, "nl", 3)
        overview.viewModel.loadUserLanguages()
        // Once the list holds a language, the add button is pinned below it with the Done bar.
        val shown = await { (overview.viewModel.uiState.value as? LoadedState)?.languageExperiences?.singleOrNull()?.takeIf { "Add language" in texts(overview) } }
        assertEquals("nl" to "Fluent", shown.language.name to shown.level.name)
    }

    @Test
    fun theCertificatesStepOpensTheOverviewWithTheWorkersCertificates() {
        val overview = openStep<CertificatesOverviewFragment>("Add your certificates")
        await { (overview.viewModel.uiState.value as? Loaded)?.takeIf { it.certificates.isEmpty() && "Add certificate" in texts(overview) } }

        profile.certificates += ProfileHandlers.Certificate("c1", "Food safety", 2, "Academy", "2023-05-01")
        overview.viewModel.loadCertificates(null)
        await { texts(overview).takeIf { "Food safety" in it } }
        assertTrue(texts(overview).any { it.endsWith("May 2023") })
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts the fragment's Compose content shows. */
    private fun texts(fragment: Fragment): List<String> {
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::walk)
        return views(fragment.requireView()).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out")
    }
}
