/*
 * Renders two lambdas held by BottomBarLambdas in a bare ComponentActivity, passing the current
 * composer and 0 straight in, and reads back what appears. One test compares the full list from
 * the texts helper, and the other gathers content descriptions from the single Compose root's
 * semantics tree.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import works.temper.testing.texts
import works.temper.testing.views

/** The info screen's body in compiled form shows its title and its three rows, each title over its description. */
@RunWith(RobolectricTestRunner::class)
class HelpContentTest {

    @Test
    fun showsItsTitleAndThreeRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // actionLambda takes padding, the composer and an int; the padding here is zero on every
        // side.
        activity.setContent { BottomBarLambdas.actionLambda.invoke(PaddingValues(0.dp), currentComposer, 0) }

        val shown = texts(activity.window.decorView)
        // The whole list is compared, so order matters: the title first, then each row's title
        // followed by its description.
        assertEquals(
            listOf("Good to know", "Keep your profile up to date", "Clients see your profile when you apply.", "Read the FAQ",
                "Most questions are answered there.", "Contact us", "Our support team is there to help."),
            shown,
        )
    }

    @Test
    fun backIconIsReadAsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BottomBarLambdas.closeLambda.invoke(currentComposer, 0) }
        texts(activity.window.decorView) // settles and lays out the content

        // Pre-order gathering: the node's own descriptions, then each child's subtree.
        fun descriptions(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)
        // single() requires exactly one Compose root in the window and throws otherwise.
        val root = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().single()
        // Read from the unmerged tree, so descriptions stay on their own nodes; exactly one is
        // expected.
        assertEquals(listOf("Back"), descriptions(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
