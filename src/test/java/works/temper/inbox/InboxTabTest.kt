package works.temper.inbox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.inbox.model.InboxMessage2
import app.ui.state.LoadedState
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import works.temper.backend.InboxHandlers
import works.temper.inbox.ui.InboxFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * Job 48 from the launcher: with the inbox flag on at the config server, home has an Inbox tab
 * that lists the marketing cloud's message for this device; opening it marks it read and opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InboxTabTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stopSignedOut(app)

    @Test
    fun inboxTabListsTheDevicesMessageAndOpensItsPage() {
        backend.state.remoteConfig["android_feature_20240304_inbox"] = "true"
        backend.state.inboxMessages += InboxHandlers.Message(
            "m-1", "You're booked for Saturday", "https://staffing.example/inbox", OffsetDateTime.now().minusHours(1),
            mapOf("message_id" to "m-1", "message_body" to "See you at the café at 9.", "message_type" to "ff_accepted_for_shift"),
        )
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.let { "Inbox" in texts(it.requireView()) } == true }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        val tab = views(home.requireView()).first { it is TextView && it.text.toString() == "Inbox" }
        generateSequence(tab) { it.parent as? View }.first { it.isClickable }.performClick()
        await { home.childFragmentManager.fragments.any { it is InboxFragment && it.isResumed } }
        val page = home.childFragmentManager.fragments.filterIsInstance<InboxFragment>().first { it.isResumed }
        await { "You're booked for Saturday" in texts(page.requireView()) }
        screenshot(activity.window.decorView)

        node(page, "You're booked for Saturday").config[SemanticsActions.OnClick].action!!.invoke()
        await { host.navController.currentDestination?.id == R.id.web_view }
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        await { shadowOf(webView).lastLoadedUrl == "https://staffing.example/inbox?message_id=m-1" }
        await { ((page.viewModel.uiState.value as? LoadedState)?.items?.single() as? InboxMessage2)?.isRead == true }
        assertEquals("See you at the café at 9.", ((page.viewModel.uiState.value as LoadedState).items.single() as InboxMessage2).text)
    }

    private fun screenshot(root: View) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/inbox").apply { mkdirs() }.resolve("inbox.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The text of the views and of the Compose nodes under root. */
    private fun texts(root: View): List<String> = views(root).flatMap { view ->
        when {
            view is TextView && view.isShown -> listOf(view.text.toString())
            view is ComposeView -> semantics(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            else -> emptyList()
        }
    }

    private fun node(page: InboxFragment, text: String): SemanticsNode = generateSequence(
        semantics(page.requireView() as ComposeView).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } },
    ) { it.parent }.first { SemanticsActions.OnClick in it.config }

    private fun semantics(view: ComposeView): List<SemanticsNode> {
        val root = view.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
