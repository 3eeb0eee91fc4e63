/*
 * Drives the no-show use cases and repositories straight against a backend started for each test,
 * with no screens. Every test starts from the same case: the init block reports match m-1 with an
 * attendance and compensation penalty. Each test then moves the case on through the API by
 * disputing it with an uploaded document, acknowledging it, paying the fine, or having the client
 * decide. Each step is read back through GetNoShowDisputeDetailsUseCase or the fine status use
 * case, so the assertions check what the server stored.
 */
package works.temper.noshow

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.backend.NoShowState
import works.temper.noshow.domain.AcknowledgeNoShowUseCase
import works.temper.noshow.domain.DisputeNoShowUseCase
import works.temper.noshow.domain.GetNoShowDisputeDetailsUseCase
import works.temper.noshow.domain.GetNoShowReasonsUseCase
import works.temper.noshow.domain.UploadNoShowSupportingDocumentUseCase
import works.temper.quatavan.core.data.noShow.ClientReasonKey
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.data.payfine.FineMapper
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import works.temper.quatavan.core.data.payfine.PayFineRepository
import works.temper.quatavan.core.data.payfine.Payment
import works.temper.quatavan.core.data.payfine.PaymentLinkMapper
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel.NEUTRAL
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel.SUCCESS
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel.WARNING
import works.temper.noshow.ui.review.models.DisputeStageUiModel
import works.temper.noshow.ui.review.models.mapper.NoShowDisputeResponsesUiMapper
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/**
 * A reported no-show is read, disputed with a document or acknowledged, through the app's API.
 * The fine of an acknowledged no-show is paid on its payment page.
 */
@RunWith(RobolectricTestRunner::class)
class NoShowJobsTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    /**
     * Lazy, so app.temperApi is first read inside a test, after startBackend(app) above has run.
     */
    private val repository by lazy { NoShowRepository(app.temperApi) }

    init {
        // Runs after app and backend are set, since Kotlin runs initializers and init blocks in
        // declaration order. The first test expects this penalty to read as only a money fine.
        backend.state.noShows.report("m-1", "did_not_show_up", NoShowState.Penalty(attendance = true, compensation = true, blacklist = false))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aDisputeWithADocumentGoesToTheClient() = runBlocking {
        // Use cases are called as functions and return a Result. getOrThrow makes a failed call
        // fail the test with its own exception.
        val report = GetNoShowDisputeDetailsUseCase(repository)("m-1").getOrThrow()
        assertEquals(NoShowDisputeStatus.AWAITING_WORKER_RESPONSE, report.status)
        val clientReport = report.responses.single().details as ClientNoShowDisputeResponseDetails
        assertEquals(ClientReasonKey.DID_NOT_SHOW_UP, clientReport.reasonKey)
        assertTrue(clientReport.penalty.isOnlyMoneyFine())

        val reason = GetNoShowReasonsUseCase(repository)().first().id
        // The uploaded document's id is what the dispute below refers to.
        val document = UploadNoShowSupportingDocumentUseCase(repository)(
            "m-1", "a doctor's note".toRequestBody("text/plain".toMediaType()), "note.txt",
        ).getOrThrow()
        DisputeNoShowUseCase(repository)("m-1", reason, "I was ill", listOf(document.id)).getOrThrow()

        val dispute = GetNoShowDisputeDetailsUseCase(repository)("m-1").getOrThrow()
        assertEquals(NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE, dispute.status)
        assertEquals(NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER, dispute.responses.last().type)
        val sent = dispute.responses.last().details as FreeflexerNoShowDisputeResponseDetails
        assertEquals(FreeflexerReasonKey.WAS_UNWELL, sent.reasonKey)
        assertEquals(listOf("note.txt"), sent.supportingDocuments.map { it.name })
        // Downloads through the apiUrl found in the stored dispute, so the uploaded text has to
        // come back byte for byte.
        val download = repository.downloadSupportingDocument(sent.supportingDocuments.single().apiUrl).getOrThrow()
        assertEquals("a doctor's note", download.inputStream.reader().readText())
    }

    @Test
    fun anAcknowledgedNoShowCanNoLongerBeDisputed() = runBlocking {
        AcknowledgeNoShowUseCase(repository)("m-1").getOrThrow()

        // Called without getOrThrow, so the refusal stays in the Result for the check below.
        val disputed = DisputeNoShowUseCase(repository)("m-1", "other", "", emptyList())

        // The server's refusal reaches the caller as the app's HTTP error (Crashlytics logs it on the way).
        assertTrue(disputed.exceptionOrNull() is ResponseExceptionHandler)
        // The failed dispute leaves the case completed, with the worker's acceptance as its last
        // response.
        val done = GetNoShowDisputeDetailsUseCase(repository)("m-1").getOrThrow()
        assertEquals(NoShowDisputeStatus.COMPLETED, done.status)
        assertEquals(NoShowDisputeResponseType.ACCEPTANCE_BY_WORKER, done.responses.last().type)
    }

    @Test
    fun theFineOfAnAcknowledgedNoShowIsPaidOnItsPaymentPage() = runBlocking {
        AcknowledgeNoShowUseCase(repository)("m-1").getOrThrow()
        // Built from the app's Apollo client, logger and server environment, so its payment links
        // point at the backend.
        val fines = PayFineRepository(app.apolloClient, FineMapper(app.logger), PaymentLinkMapper(app.logger), app.serverEnvironment)
        // Before any payment, the status reads FAILED.
        assertEquals(NoShowFinePaymentStatus.FAILED, GetNoShowFinePaymentStatusUseCase(fines)("m-1").getOrThrow())

        val link = GetNoShowFinePaymentLinkUseCase(fines)("m-1").getOrThrow() as Payment
        // A plain GET of the payment page is what marks the fine paid on the backend. The body is
        // thrown away.
        java.net.URL(link.link).readText()

        assertEquals(NoShowFinePaymentStatus.PAID, GetNoShowFinePaymentStatusUseCase(fines)("m-1").getOrThrow())
    }

    @Test
    fun theReviewMarksTheStageThatWaitsForTheWorker() = runBlocking {
        // The worker disputes, then the client decides and keeps the same penalty.
        DisputeNoShowUseCase(repository)("m-1", "was_unwell", "", emptyList()).getOrThrow()
        backend.state.noShows.decide("m-1", NoShowState.Penalty(attendance = true, compensation = true, blacklist = false))
        // Captured by the mapper's fourth lambda, which reads it at every mapping. Changing it
        // later changes the mapped stages without touching the server.
        var paymentStatus = NoShowFinePaymentStatus.PENDING
        val mapper = NoShowDisputeResponsesUiMapper({ "Cafe" }, { "EUR 50" }, { "" }, { paymentStatus })
        // Reads the dispute again on each call, so every assertion maps the server's latest state.
        suspend fun stages() = mapper.mapDisputeResponsesToUiModels(GetNoShowDisputeDetailsUseCase(repository)("m-1").getOrThrow())

        // The client's final decision waits for the worker's answer.
        assertEquals(listOf(SUCCESS, SUCCESS, WARNING), stages().map { it.status })

        // Acknowledging adds a fourth stage. That stage is NEUTRAL while the payment status is
        // PENDING.
        AcknowledgeNoShowUseCase(repository)("m-1").getOrThrow()
        assertEquals(listOf(SUCCESS, SUCCESS, SUCCESS, NEUTRAL), stages().map { it.status })
        // A FAILED payment turns that last stage to WARNING.
        paymentStatus = NoShowFinePaymentStatus.FAILED
        assertEquals(WARNING, (stages().last() as DisputeStageUiModel.DisputeStatus).status)
    }
}
