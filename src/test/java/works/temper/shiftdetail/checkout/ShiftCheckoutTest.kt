/*
 * Drives the checkout use cases over the app's Temper API against the backend: the worker checks
 * out yesterday's hired shift, the client counter-proposes, the worker disputes and later accepts,
 * and feedback is sent. Each test instance seeds the same match and a Parking deductible for
 * client-1 at construction, and the invoice details start empty. Checking out fails until the
 * backend has both an IBAN and an address and succeeds once they are set, so every test sets both
 * before calling checkOut. The results are read back from the backend's checkout state and from
 * the seeded match object, which the backend updates.
 */
package works.temper.shiftdetail.checkout

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.backend.CheckoutState
import works.temper.backend.PlanningState
import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository
import works.temper.quatavan.core.data.checkout.DirectPaymentChoiceRepository
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRepository
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest
import works.temper.quatavan.core.data.checkout.feedback.FeedbackRepository
import works.temper.quatavan.core.data.client.CheckoutExpenseDeductiblesRepository
import works.temper.quatavan.core.data.invoiceDetails.WorkerInvoiceDetailsRepository
import works.temper.shiftdetail.domain.AcceptCheckoutAsWorkerUseCase
import works.temper.shiftdetail.domain.CheckWorkerPaymentDetailsUseCase
import works.temper.shiftdetail.domain.DisputeCheckoutUseCase
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase
import works.temper.shiftdetail.domain.IndicateDirectPaymentChoiceUseCase
import works.temper.shiftdetail.domain.InitiateCheckoutUseCase
import works.temper.shiftdetail.domain.SubmitFeedbackUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.startBackend

/** Checking out a shift, answering the client's proposal, and the feedback after. */
@RunWith(RobolectricTestRunner::class)
class ShiftCheckoutTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    /**
     * Read on first use, after the backend property above has already been started.
     */
    private val api by lazy { app.temperApi }
    /**
     * Starting a day ago at a whole hour, the eight-hour shift has ended before anyone checks out.
     */
    private val start = OffsetDateTime.now().minusDays(1).truncatedTo(ChronoUnit.HOURS)
    private val match = PlanningState.Match(
        "m-1", "shift-1", "client-1", "Cafe", "Bar", start, start.plusHours(8), 14.5, "HIRED",
    ).also { backend.state.planning.matches += it }

    init {
        // Deductible 7 is the only one for client-1, and checkOut claims it as the shift's
        // expense.
        backend.state.checkout.deductibles["client-1"] = listOf(CheckoutState.Deductible(7, "Parking", 1000, 21))
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Claims the full eight hours with a 30-minute break and expense 7 for m-1. It returns the use
     * case's Boolean, and a refusal surfaces as an exception.
     */
    private fun checkOut() = runBlocking {
        InitiateCheckoutUseCase(InitiateCheckoutRepository(api)).initiateCheckout(start, start.plusHours(8), 30, listOf(7), "m-1")
    }

    @Test
    fun aCheckoutNeedsTheInvoiceDetailsAndRecordsHoursBreakExpensesAndPayment() = runBlocking {
        val invoiceDetails = CheckWorkerPaymentDetailsUseCase(WorkerInvoiceDetailsRepository(api))
        // No IBAN or address is set yet, so the invoice details check is false.
        assertFalse(invoiceDetails())
        // The server refuses it; the app's error interceptor raises the server's message.
        assertTrue(runCatching { checkOut() }.isFailure)

        backend.state.checkout.iban = "NL00BANK0123456789"
        backend.state.checkout.address = "Main street 1"
        assertTrue(invoiceDetails())
        val expense = GetCheckoutExpenseDeductiblesUseCase(CheckoutExpenseDeductiblesRepository(api)).getClientCompensations("client-1").single()
        // The returned amount for deductible 7 is compared with zero tolerance.
        assertEquals(12.1, expense.amount, 0.0)
        // The direct payment choice for m-1 is what puts it in the backend's directPayment set,
        // which is checked at the end.
        assertTrue(IndicateDirectPaymentChoiceUseCase(DirectPaymentChoiceRepository(api))(true, "m-1"))
        assertTrue(checkOut())

        // byWorker holds what the worker submitted: the 30-minute break and the Parking expense.
        val checkout = backend.state.checkout.checkouts.getValue("m-1").byWorker
        assertEquals(30, checkout.breakMinutes)
        assertEquals(listOf("Parking"), checkout.expenses.map { it.description })
        assertEquals(setOf("m-1"), backend.state.checkout.directPayment)
    }

    @Test
    fun theWorkerDisputesTheClientsProposalThenAcceptsTheNextOne() = runBlocking {
        backend.state.checkout.iban = "NL00BANK0123456789"
        backend.state.checkout.address = "Main street 1"
        checkOut()
        val repository = CheckoutDetailsRepository(api)
        // Nothing to answer before the client has made a proposal.
        assertFalse(AcceptCheckoutAsWorkerUseCase(repository)("m-1"))

        // The client's proposal ends six hours after start, and getCheckoutDetails must report
        // that end as the latest proposal by the client.
        backend.state.checkout.counterPropose("m-1", CheckoutState.Proposal(start, start.plusHours(6), 60, emptyList()))
        assertEquals(start.plusHours(6).toInstant(), repository.getCheckoutDetails("m-1").data!!.latestProposalByClient.end.toInstant())
        // The worker disputes with seven hours and a 45-minute break, and the backend marks the
        // checkout disputed_by_worker.
        assertTrue(DisputeCheckoutUseCase(repository).execute("m-1", InitiateCheckoutRequest(start, start.plusHours(7), 45, emptyList())))
        assertEquals("disputed_by_worker", backend.state.checkout.checkouts.getValue("m-1").status)

        // A second client proposal ends at seven hours; accepting it completes the match and sets
        // its checkout end to that time.
        backend.state.checkout.counterPropose("m-1", CheckoutState.Proposal(start, start.plusHours(7), 60, emptyList()))
        assertTrue(AcceptCheckoutAsWorkerUseCase(repository)("m-1"))
        assertEquals("COMPLETED", match.status)
        assertEquals(start.plusHours(7).toInstant(), match.checkoutEnd!!.toInstant())
    }

    @Test
    fun feedbackFollowsTheCheckout() = runBlocking {
        val feedback = SubmitFeedbackUseCase(FeedbackRepository(api))
        // Before any checkout exists, the feedback call fails.
        assertTrue(runCatching { feedback("m-1", 4, "Thanks", "") }.isFailure)

        backend.state.checkout.iban = "NL00BANK0123456789"
        backend.state.checkout.address = "Main street 1"
        checkOut()
        assertTrue(feedback("m-1", 4, "Thanks", ""))
        // The backend stores the three submitted values unchanged as a triple on m-1's checkout.
        assertEquals(Triple(4, "Thanks", ""), backend.state.checkout.checkouts.getValue("m-1").feedback)
    }
}
