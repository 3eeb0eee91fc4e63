/*
 * Builds MatchRepository over a real Apollo client pointed at the local Backend, then runs the
 * planning use cases on matches and alerts added to the backend's state. Match times are
 * whole-hour offsets from now, which is truncated to the hour. One test checks the status and
 * action of the waiting-for-payment cards. The other checks which Action each match alert's card
 * carries, with the no-show dispute flag set by a small FeatureFlagRepository object.
 */
package works.temper.quatavan.planning.ui.shifts

import com.github.michaelbull.result.get
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import works.temper.backend.Backend
import works.temper.backend.Handlers
import works.temper.backend.PlanningState
import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardStatus
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.di.module.QuataVanApolloModule
import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.planning.ui.shifts.data.CompletedShiftDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchAlertDataMapper
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository
import works.temper.quatavan.planning.ui.shifts.data.PlanningMatchDataMapper
import works.temper.quatavan.planning.ui.shifts.domain.GetShiftActionsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.GetWaitingForPaymentsUseCase
import works.temper.quatavan.planning.ui.shifts.domain.PlanningCardUIModelMapper
import works.temper.designsystem.xml.groupie.items.planningcard.Action as CardAction

/** The rules of the planning's cards: payment totals and the action card each match alert gives. */
@RunWith(RobolectricTestRunner::class)
class PlanningShiftsTest {

    private val backend = Backend().also { Handlers.register(it) }.start()
    /**
     * Matches and alerts added to this state are what the repository reads back.
     */
    private val planning = backend.state.planning
    private val now = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS)

    /**
     * The same PlanningMatchDataMapper instance feeds both the repository and the completed-shift
     * mapper.
     */
    private val repository = run {
        val logger = DebugTemperLogger()
        val server = object : ServerEnvironmentProvider { override val baseUrl = backend.baseUrl }
        val planningMapper = PlanningMatchDataMapper(logger)
        MatchRepository(
            QuataVanApolloModule.providesApolloClient(server, OkHttpClient()),
            MatchAlertDataMapper(logger), planningMapper, CompletedShiftDataMapper(logger, planningMapper), Dispatchers.IO,
        )
    }
    private val cardMapper = PlanningCardUIModelMapper()

    @After
    fun stop() = backend.stop()

    /**
     * Builds a four-hour Bartender match that starts startsInHours from now and adds it to the
     * backend. By default its payment state is CREATING_INVOICE with no paid amount. It returns
     * the match so callers can set more fields.
     */
    private fun match(id: String, startsInHours: Long, status: String, paymentState: String = "CREATING_INVOICE", paid: Double? = null) =
        PlanningState.Match(
            id = id, shiftId = "shift-$id", clientId = "client-$id", clientName = "Client $id", category = "Bartender",
            startsAt = now.plusHours(startsInHours), endsAt = now.plusHours(startsInHours + 4), netEarningsPerHour = 15.0,
            status = status, paymentState = paymentState, paidAmount = paid,
        ).also { planning.matches += it }

    /**
     * Every flag gets the same answer, noShowDispute, so one object serves each flag setting.
     */
    private fun flags(noShowDispute: Boolean) = object : FeatureFlagRepository {
        override suspend fun init() = Unit
        override suspend fun isEnabled(featureFlag: FeatureFlag) = noShowDispute
    }

    @Test
    fun waitingForPaymentCardsShowThePaidAmountOrTheCheckedOutHours() = runBlocking {
        // A paid amount is shown as is: 61.5 becomes €61.50.
        match("invoiced", -30, "COMPLETED", paymentState = "READY_TO_BE_PAID", paid = 61.5)
        // Without a paid amount, the card shows checked-out hours times the rate. Here 150 minutes
        // is 2.5 hours, and 2.5 × 15.0 gives €37.50.
        match("checkedout", -60, "COMPLETED", paymentState = "READY_TO_BE_PAID").apply {
            checkoutStart = startsAt
            checkoutEnd = startsAt.plusMinutes(150)
        }
        // A match still creating its invoice shows CreatingInvoice, with no amount.
        match("making", -90, "COMPLETED", paymentState = "CREATING_INVOICE")
        // A PAID match is no longer waiting, so it is left out of the list.
        match("paid", -120, "COMPLETED", paymentState = "PAID", paid = 40.0)

        // The expected order runs from the most recent start to the oldest: -30, -60, then -90
        // hours.
        val waiting = GetWaitingForPaymentsUseCase(repository, cardMapper).invoke().get()!!
        assertEquals(
            listOf(PlanningCardStatus.UpcomingPayment("€61.50"), PlanningCardStatus.UpcomingPayment("€37.50"), PlanningCardStatus.CreatingInvoice),
            waiting.map { it.planningCardStatus },
        )
        // A waiting card opens the legacy shift detail for its match and shift ids.
        assertEquals(CardAction.OpenShiftDetailLegacy(matchId = "invoiced", shiftId = "shift-invoiced"), waiting[0].action)
    }

    @Test
    fun eachMatchAlertOpensTheFlowItsUrlNames() = runBlocking {
        match("fee", -48, "CANCELLED")
        match("noshow", -24, "HIRED")
        match("dispute", -20, "HIRED")
        match("checkout", -6, "HIRED")
        // The alert arguments are the match id, the title, the button text, the URL and the image.
        // The URL decides the action.
        planning.alerts += PlanningState.Alert("fee", "Pay the fine", "Pay", "https://web/shift-application/applicant-has-outstanding-no-show-fees", "img")
        planning.alerts += PlanningState.Alert("noshow", "Did you work?", "Tell us", "https://web/shift/shift-noshow/m/noshow", "img")
        planning.alerts += PlanningState.Alert("dispute", "No-show claimed", "Respond", "https://web/no_show_dispute?id=1", "img")
        // An alert with no URL opens the shift page.
        planning.alerts += PlanningState.Alert("checkout", "Check out", "Check out", null, "img")

        val cards = GetShiftActionsUseCase(repository, flags(noShowDispute = false)).invoke().get()!!
        // Button texts come from each alert's third argument, in the order the alerts were added.
        assertEquals(listOf("Pay", "Tell us", "Respond", "Check out"), cards.map { it.buttonText })
        // The outstanding no-show fees URL opens the pay-the-fine flow while disputes are off.
        val fine = cards[0].action as Action.OpenPayTheFine
        assertEquals("fee", fine.matchId)
        // A shift no-show URL is passed on whole to the no-show flow.
        assertEquals(Action.OpenNoShowFlow("https://web/shift/shift-noshow/m/noshow"), cards[1].action)
        // A no_show_dispute URL opens the dispute flow by match and shift ids, not by its own URL,
        // and it does so even with the flag off.
        assertEquals(Action.OpenNoShowDisputeFlow(matchId = "dispute", shiftId = "shift-dispute"), cards[2].action)
        assertEquals(Action.OpenShiftPage(matchId = "checkout", shiftId = "shift-checkout"), cards[3].action)

        // With no-show disputes on, an outstanding fee opens the shift page instead of the payment.
        val withDisputes = GetShiftActionsUseCase(repository, flags(noShowDispute = true)).invoke().get()!!
        assertEquals(Action.OpenShiftPage(matchId = "fee", shiftId = "shift-fee"), withDisputes[0].action)
    }
}
