package works.temper.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf

/** The texts the fragment's Compose content shows. */
fun texts(fragment: Fragment): List<String> = texts(fragment.requireView())

/** The texts the Compose content under [view] shows. */
fun texts(view: View): List<String> {
    fun walk(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::walk)
    return roots(view).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Taps the Compose node that shows [text], through the nearest node that takes clicks. */
fun click(fragment: Fragment, text: String) {
    nodes(fragment, text).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the Compose text field labelled [label]. */
fun type(fragment: Fragment, label: String, value: String) =
    nodes(fragment, label).first { SemanticsActions.SetText in it.config }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

/** The Compose node that shows [text], and its ancestors. */
private fun nodes(fragment: Fragment, text: String): Sequence<SemanticsNode> {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: node.children.firstNotNullOfOrNull(::find)
    var node: SemanticsNode? = null
    val end = System.currentTimeMillis() + 10_000
    while (node == null && System.currentTimeMillis() < end) {
        node = roots(fragment).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        if (node == null) Thread.sleep(20)
    }
    return generateSequence(node ?: throw AssertionError("No $text in ${texts(fragment)}")) { it.parent }
}

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The fragment's Compose roots, laid out first: Robolectric draws no frames, and a lazy list lays out its rows only then. */
private fun roots(fragment: Fragment): List<ViewRootForTest> = roots(fragment.requireView())

private fun roots(view: View): List<ViewRootForTest> {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idle()
    return views(view).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
}
