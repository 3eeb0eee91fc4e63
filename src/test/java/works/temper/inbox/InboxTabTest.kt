/*
 * Runs the whole app against the backend started for it. The test seeds the backend's remote
 * config and two inbox messages, signs in, launches HostActivity as the launcher would, and waits
 * until home shows an Inbox tab. It opens the tab, waits for the InboxFragment to render both
 * messages and saves a screenshot. It then swipes the second message away, taps the first and
 * follows navigation to the web view. Deletion and the read flag are checked on the view model's
 * loaded state, while what is on screen is checked through view texts.
 */
package works.temper.inbox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.inbox.model.InboxMessage2
import app.ui.state.LoadedState
import java.io.File
import java.time.Duration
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
import works.temper.testing.click
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut
import works.temper.testing.texts
import works.temper.testing.views

/**
 * From the launcher: with the inbox flag on at the config server, home has an Inbox tab
 * that lists the marketing cloud's messages for this device; opening one marks it read and opens
 * its page, and swiping one away deletes it.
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
    fun inboxTabListsTheDevicesMessagesOpensOneAndDeletesOne() {
        // The flag is set by its remote config key before sign-in, so home reads it when it first
        // builds its tabs.
        backend.state.remoteConfig["android_feature_20240304_inbox"] = "true"
        // Only the first message carries extra data: the body the list shows and the message_id
        // that the opened page later gets as a query parameter.
        backend.state.inboxMessages += InboxHandlers.Message(
            "m-1", "You're booked for Saturday", "https://staffing.example/inbox", OffsetDateTime.now().minusHours(1),
            mapOf("message_id" to "m-1", "message_body" to "See you at the café at 9.", "message_type" to "ff_accepted_for_shift"),
        )
        // Dated a day back and with no extra data; this is the message the swipe deletes.
        backend.state.inboxMessages += InboxHandlers.Message("m-2", "New shifts near you", "https://staffing.example/inbox", OffsetDateTime.now().minusDays(1))
        backend.signIn("worker@example.com")
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Re-read on every call because the primary navigation fragment can change, and it is null
        // until home is shown.
        fun home() = host.childFragmentManager.primaryNavigationFragment as? HomeFragment
        // isShown also rules out labels inside hidden parents, so only a visible Inbox tab ends
        // the wait.
        await { home()?.view?.let(::views)?.any { it is TextView && it.isShown && it.text.toString() == "Inbox" } == true }

        val tab = views(home()!!.requireView()).first { it is TextView && it.text.toString() == "Inbox" }
        // The label itself is not clickable, so the walk climbs its parents to the first clickable
        // one and clicks it; first() throws if no ancestor is clickable.
        generateSequence(tab) { it.parent as? View }.first { it.isClickable }.performClick()
        await { home()!!.childFragmentManager.fragments.any { it is InboxFragment && it.isResumed } }
        // Picks the resumed InboxFragment, the same test the wait above used.
        val page = home()!!.childFragmentManager.fragments.filterIsInstance<InboxFragment>().first { it.isResumed }
        // Empty until the state is a LoadedState, and items that are not messages are dropped.
        fun messages() = (page.viewModel.uiState.value as? LoadedState)?.items.orEmpty().filterIsInstance<InboxMessage2>()
        // Both titles and the first message's body must be on screen before the screenshot is
        // taken.
        await { texts(page).containsAll(listOf("You're booked for Saturday", "See you at the café at 9.", "New shifts near you")) }
        screenshot(activity.window.decorView)

        swipeToStart(page, "New shifts near you")
        // Deletion is judged on the view model's list, which must then hold only the first
        // message.
        await { messages().map { it.id } == listOf("m-1") }

        click(page, "You're booked for Saturday")
        await { host.navController.currentDestination?.id == R.id.web_view }
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // The page URL gains the message's message_id value as a query parameter.
        await { shadowOf(webView).lastLoadedUrl == "https://staffing.example/inbox?message_id=m-1" }
        // Marking the message read happens apart from navigation, so it is polled as well.
        await { messages().singleOrNull()?.isRead == true }
        assertEquals("See you at the café at 9.", messages().single().text)
    }

    /** Drags the row that shows [text] from its end to its start, as a finger would. */
    private fun swipeToStart(page: InboxFragment, text: String) {
        // Finds the single Compose host inside the fragment; its view receives the raw touch
        // events.
        val root = views(page.requireView()).filterIsInstance<ViewRootForTest>().single()
        val view = root.view
        // Walks the semantics tree level by level, mapping each level to its children and stopping
        // at an empty one; flatten yields the nodes breadth first, and the first node holding the
        // text gives the row's vertical centre.
        val y = generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot.center.y
        // Every event shares this down time, so the gesture reads as one stroke.
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
            // Advancing the clock 10 ms after each event gives the gesture a finite speed and lets
            // its animations progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // For a 1000 px wide view: the finger starts at 980, each of the ten moves steps 80 px
        // left to end at 180, and the up event lands at 980 − 800 = 180.
        val from = view.width - 20f
        send(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, from - step * view.width * 0.08f, step * 10L) }
        send(MotionEvent.ACTION_UP, from - view.width * 0.8f, 110)
        // Then runs 50 frames of 16 ms, about 800 ms, so the dismiss animation and its callback
        // can finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun screenshot(root: View) {
        // The root must already be laid out, since a width or height of zero makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Written under target/inbox, relative to the working directory; mkdirs creates the folder
        // when it is missing, and each run overwrites the file.
        File("target/inbox").apply { mkdirs() }.resolve("inbox.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
