/*
 * Renders SavedSearchItemCard with a network error in a bare ComponentActivity under Robolectric.
 * It flattens the card's semantics tree to collect every text and to find a clickable node. It
 * checks that the connection message shows without the generic one, and that one click runs
 * onRetry exactly once, which the captured retries counter records.
 */
package app.textfield

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import works.temper.designsystem.xml.error.ErrorType

/** The lists' error card (languages, shift list): its text follows the error type, and retry reloads. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchItemCardTest {

    @Test
    fun networkErrorAsksForAConnectionAndRetryCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var retries = 0
        activity.setContent { SavedSearchItemCard(errorType = ErrorType.NETWORK_ERROR, onRetry = { retries++ }) }
        // setContent only schedules composition; idling the main looper runs it, so the views and
        // semantics exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content frame's first child is the ComposeView that setContent added, and that
        // view's first child is the Compose root that exposes the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The unmerged tree is used so each text stays on its own node instead of being merged
        // into a parent.
        val nodes = all((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The failure message lists every text found, to show what rendered instead.
        assertTrue(texts.toString(), "No internet connection" in texts && "Something went wrong" !in texts)

        // Takes the first node with a click action in pre-order (parent before children) and
        // invokes that action directly.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, retries)
    }

    /**
     * Pre-order flattening: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
