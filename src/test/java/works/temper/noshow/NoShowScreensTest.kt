/*
 * Runs the no-show dispute screens in a bare activity against a backend started for each test. It
 * reaches their Compose content through the semantics tree, not through views. openClaim reads the
 * dispute through the app's API and opens it with the app's NoShowNavigator. Tests then find text
 * and click through nodes(), texts() and click(), and call the form's view model directly where a
 * drop-down or file chooser would. Results are checked on the backend's case record (status,
 * answers, documents, deposits) and on the intents the flow starts.
 */
package works.temper.noshow

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import java.io.File
import java.net.URL
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import works.temper.backend.NoShowState
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase
import works.temper.noshow.ui.NoShowDisputeRootFragment
import works.temper.noshow.ui.dispute.NoShowDisputeFragment
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState.DisputeButtonState
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.startBackend

/**
 * The worker answers a client's no-show claim: the report shows the client's message, the
 * dispute takes a reason and a document, and the review sends it to the client; or the worker
 * accepts the fine and pays it on its page, and the flow shows the payment's result.
 */
@RunWith(RobolectricTestRunner::class)
class NoShowScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    /**
     * Built and set up when the test instance is created, after app and backend, by declaration
     * order.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    /** Opens the client's claim on [matchKey] as the app's no-show navigator does, with the dispute the app reads. */
    private fun openClaim(matchKey: String): NoShowDisputeRootFragment {
        // Reads the dispute with the same use case the app uses, blocking until the backend
        // answers.
        val dispute = runBlocking { GetNoShowDisputeDetailsUseCase(NoShowRepository(app.temperApi))(matchKey).getOrThrow() }
        // Replaces the content with an empty container carrying the nav_host id, so the flow has a
        // host with that id to be placed in.
        activity.get().setContentView(FrameLayout(activity.get()).apply { id = R.id.nav_host })
        // The shift started a day ago and lasted four hours, so it lies in the past.
        val start = OffsetDateTime.now().minusDays(1)
        val overview = ShiftBriefOverview("Cafe", null, null, null, null, start, start.plusHours(4), 15f, matchKey, "Waiter", "EUR", "s-1", "", "Waiter")
        // Takes the navigator from the application's graph, so the flow opens as the app itself
        // would open it.
        app.get(NoShowNavigator::class.java)!!.openNoShowDisputeFlow(activity.get(), NoShowDisputeMode.RESPOND_TO_CLIENT_CLAIM, dispute, overview)
        return awaitValue { activity.get().supportFragmentManager.fragments.filterIsInstance<NoShowDisputeRootFragment>().firstOrNull() }
    }

    @Test
    fun theWorkerAcceptsTheFineAndPaysIt() {
        // report returns the backend's record of the case, which is read again after payment.
        val case = backend.state.noShows.report("m-2", "did_not_show_up", NoShowState.Penalty(true, true, false))
        val root = openClaim("m-2")
        await { "Accept the fine" in texts(root) }
        click(root, "Accept the fine")

        // The fine's payment is offered in a dialog, and its page opens in the browser.
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.window?.decorView }
        await { "Pay the fine now?" in texts(dialog) }
        // Clicks the dialog's pay button: the first text starting with "Pay " other than the
        // title.
        click(dialog, texts(dialog).first { it.startsWith("Pay ") && it != "Pay the fine now?" })
        // peek leaves the intent in place and returns it, and awaitValue waits until one has been
        // started.
        val page = awaitValue { shadowOf(app).peekNextStartedActivity() }
        // The link is the backend's base URL plus "pay/" and the key of the case's only deposit.
        assertEquals(backend.baseUrl + "pay/" + case.deposits.keys.single(), page.dataString)
        URL(page.dataString).readText()

        // Pausing and resuming the activity stands for returning from the browser.
        activity.pause().resume()
        // Back from the page, the payment's result: a paid fine leaves only closing the flow.
        await { "Close" in texts(root) }
        assertEquals("PAID", case.deposits.values.single())
        assertEquals("completed", case.status)
    }

    @Test
    fun theWorkerDisputesTheClientsClaimWithADocument() {
        val case = backend.state.noShows.report("m-1", "did_not_show_up", NoShowState.Penalty(true, false, false), "You were not there")
        val root = openClaim("m-1")
        await { texts(root).any { "You were not there" in it } }
        val form = openForm(root)
        upload(form, "note.pdf")
        await { case.documents.isNotEmpty() }
        // The reason is picked from the server's list as the drop-down hands it on. The dispute goes
        // on only with the worker's consent, and another reason only with a message.
        fun state() = form.viewModel.uiState.value as NoShowDisputeUiState.Loaded
        // Traced: was_unwell without consent stays DISABLED. Other with consent but no message
        // stays DISABLED. was_unwell with consent becomes ENABLED.
        form.viewModel.onReasonSelected(state().reasonList.first { it.id == "was_unwell" })
        assertEquals(DisputeButtonState.DISABLED, state().disputeButtonState)
        form.viewModel.onConsentCheckChanged(true)
        form.viewModel.onReasonSelected(state().reasonList.first { it.id == "other" })
        assertEquals(DisputeButtonState.DISABLED, state().disputeButtonState)
        form.viewModel.onReasonSelected(state().reasonList.first { it.id == "was_unwell" })
        assertEquals(DisputeButtonState.ENABLED, state().disputeButtonState)
        click(root, "Dispute")

        // The review fragment sits two levels down, inside a child of the root's child fragments.
        val review = awaitValue { root.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NoShowDisputeReviewFragment>().firstOrNull() }
        // The document's row opens it in a viewer, downloaded into the app's cache and shared through its file provider.
        review.viewModel.onUserFileClick(form.viewModel.supportingDocuments.single().url)
        val viewer = awaitValue { shadowOf(activity.get()).peekNextStartedActivity() }
        // The viewer gets a content Uri from the app's file provider, not a file path.
        assertEquals(listOf(Intent.ACTION_VIEW, "content", "works.temper.temperAndroid.provider"), listOf(viewer.action, viewer.data?.scheme, viewer.data?.authority))
        click(root, "Send to the client")
        // Sending removes the root fragment, closing the flow.
        await { !root.isAdded }
        assertEquals("awaiting_client_response", case.status)
        val sent = case.answers.last()
        assertEquals("dispute_initiated_by_worker", sent.subtype)
        // The stored answer names both the chosen reason and the uploaded document's id.
        assertTrue(sent.details.toString().contains("was_unwell") && sent.details.toString().contains(case.documents.keys.single()))
    }

    @Test
    fun theDisputeTakesAtMostThreeDocuments() {
        backend.state.noShows.report("m-3", "did_not_show_up", NoShowState.Penalty(true, false, false))
        val form = openForm(openClaim("m-3"))
        fun state() = form.viewModel.uiState.value as NoShowDisputeUiState.Loaded
        // Before each of the three uploads the button is enabled. After the third it is disabled.
        for (n in 1..3) {
            assertTrue(state().isUploadFileButtonEnabled)
            upload(form, "page$n.pdf")
        }
        assertFalse(state().isUploadFileButtonEnabled)
        // Deleting one document by its file id brings the list to two and enables uploading again.
        form.viewModel.deleteSupportingDocument(state().uploadedFileList.first().fileId)
        await { state().uploadedFileList.size == 2 }
        assertTrue(state().isUploadFileButtonEnabled)
    }

    /**
     * Opens the dispute form from the claim, waiting for the form fragment and for its reason
     * prompt to render.
     */
    private fun openForm(root: NoShowDisputeRootFragment): NoShowDisputeFragment {
        await { "Dispute" in texts(root) }
        click(root, "Dispute")
        val form = awaitValue { root.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NoShowDisputeFragment>().firstOrNull() }
        await { "Choose a reason" in texts(root) }
        return form
    }

    /** Picks a document as the file chooser hands it on, and waits until it is uploaded. */
    private fun upload(form: NoShowDisputeFragment, name: String) {
        // The expected size after this upload. The wait ends only when the list reaches it and no
        // entry is still loading.
        val count = form.viewModel.supportingDocuments.size + 1
        // Writes a file in the cache dir, containing its own name, and passes its Uri as the file
        // chooser would.
        form.uploadSupportingDocument(Uri.fromFile(File(app.cacheDir, name).apply { writeText(name) }))
        await { form.viewModel.supportingDocuments.run { size == count && none { it.isLoading } } }
    }

    private fun <T : Any> awaitValue(value: () -> T?): T {
        var found: T? = null
        // found is set on the pass where the condition holds, so it is the value that made await
        // return.
        await { value().also { found = it } != null }
        return found!!
    }

    /**
     * The view and all its descendants, parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(root: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Walks the unmerged semantics tree of every Compose root under the view, so each text
        // node stays separate.
        return views(root).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Every text value on any node, in tree order, over all Compose roots under root.
     */
    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun texts(fragment: Fragment) = texts(fragment.requireView())

    private fun click(fragment: Fragment, text: String) = click(fragment.requireView(), text)

    /** Clicks the last control showing [text] (the screen on top). */
    private fun click(root: View, text: String) {
        // The last node whose text equals text, which belongs to the screen drawn on top when
        // several show it.
        val label = nodes(root).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The text node may not handle clicks itself, so this climbs to the nearest ancestor with
        // an OnClick action and runs it.
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }
}
