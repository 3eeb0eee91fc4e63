package works.temper.inbox

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import works.temper.inbox.ui.InboxFragment
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/** Job 48: home's inbox page shows the marketing cloud's inbox once the app has set up the SDK. */
@RunWith(RobolectricTestRunner::class)
class InboxTabTest {

    @Test
    fun inboxPageShowsNoMessagesOnceTheMarketingCloudIsReady() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = Fragment()
        activity.supportFragmentManager.beginTransaction().add(home, null).commitNow()
        val page = AnalyticsProvider(home, listOf(TabKey.INBOX)).createFragment(0) as InboxFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        runBlocking { InitializeSFMCSdkUseCase(app, RegionSettingsProvider.getInstance(app))() }
        val end = System.currentTimeMillis() + 10_000
        while ("No messages yet" !in texts(page) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(texts(page).toString(), "No messages yet" in texts(page))
    }

    private fun texts(page: InboxFragment): List<String> {
        val root = (page.requireView() as ComposeView).getChildAt(0) as? ViewRootForTest ?: return emptyList()
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
