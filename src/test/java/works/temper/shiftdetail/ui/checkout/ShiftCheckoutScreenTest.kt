/*
 * Drives the shift checkout screen under Robolectric against a fake backend. Each test seeds the
 * backend's state, opens the screen, acts on its views and then reads that state back to see what
 * the app sent. openCheckout seeds a hired match, one client deductible, an IBAN and an optional
 * address, then hosts the main navigation graph in a bare activity. It navigates to the checkout
 * with ShiftCheckoutParams and waits until the expenses and two payment options have loaded. A
 * successful send moves navigation to feedback; a refused one keeps the checkout destination,
 * shows a toast and records nothing. The FAQ test instead boots HostActivity so both FAQ links go
 * through the app's real navigation.
 */
package works.temper.shiftdetail.ui.checkout

import android.view.View
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import work.temper.navigation.params.WebViewParams
import org.robolectric.Shadows.shadowOf
import works.temper.temperAndroid.ui.webcontainer.WebViewActivity
import works.temper.temperAndroid.ui.webcontainer.WebViewDataModel
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment
import works.temper.temperAndroid.host.HostActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import work.temper.navigation.params.ShiftCheckoutParams
import works.temper.backend.CheckoutState
import works.temper.backend.PlanningState
import works.temper.shiftdetail.ui.checkout.models.ShiftCheckoutData
import works.temper.designsystem.xml.timeBreak.BreakTimeSelectorDialog
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.click
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.testing.texts

/** The checkout screen sends the worked hours, break, chosen expenses and payment option. */
@RunWith(RobolectricTestRunner::class)
class ShiftCheckoutScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Started once per test instance; JUnit builds a new instance for every test method, and
     * stop() shuts this backend down after each one.
     */
    private val backend = startBackend(app)
    /**
     * Yesterday truncated to the hour, so whole-hour offsets give round times and even an
     * eight-hour shift has already ended.
     */
    private val start = OffsetDateTime.now().minusDays(1).truncatedTo(ChronoUnit.HOURS)

    @After
    fun stop() = backend.stop()

    /**
     * The checkout end is start plus `hours` minutes, so callers pass 8 * 60 for a full shift. The
     * seeded match always runs eight hours. A null address leaves the backend without a complete
     * invoice address.
     */
    private fun openCheckout(hours: Long, address: String? = "Main street 1"): Pair<NavHostFragment, ShiftCheckoutFragment> {
        // The ids "m-1" and "client-1" must equal the match and client ids inside the
        // ShiftCheckoutData below, or the screen would load nothing for this shift.
        backend.state.planning.matches += PlanningState.Match("m-1", "shift-1", "client-1", "Cafe", "Bar", start, start.plusHours(8), 14.5, "HIRED")
        // Keyed by the client id, so the screen lists exactly this one expense for the shift.
        backend.state.checkout.deductibles["client-1"] = listOf(CheckoutState.Deductible(7, "Parking", 1000, 21))
        backend.state.checkout.iban = "NL00BANK0123456789"
        backend.state.checkout.address = address
        val data = ShiftCheckoutData("Cafe", start, start.plusMinutes(hours), "m-1", "client-1", true, 14.5f, "EUR", "", "Bar", 14)

        // A plain FragmentActivity hosts the graph, so only the checkout destination and what it
        // navigates to take part.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_graph_main)
        // commitNow attaches the host synchronously, so host.navController can be used on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.shiftCheckout, bundleOf("params" to ShiftCheckoutParams(data)))
        // Runs the queued navigation so the checkout fragment becomes the host's primary child
        // before it is cast.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as ShiftCheckoutFragment
        // Every later step uses binding!!, so the test waits for the loaded views before
        // returning.
        await { screen.binding!!.expensesContainer.visibility == View.VISIBLE && screen.binding!!.recyclerViewPaymentOptions.childCount == 2 }
        return host to screen
    }

    @Test
    fun theConfirmedHoursBreakExpenseAndFastPayAreEarnedAndCheckedOutAndTheFeedbackFollows() {
        val (host, screen) = openCheckout(hours = 8 * 60)
        val binding = screen.binding!!
        // One row, from the single Parking deductible.
        await { binding.recyclerViewExpenses.childCount == 1 }
        // The break is picked in its dialog: index 6 of the 5-minute steps is 30 minutes.
        binding.linearLayoutBreakTime.performClick()
        ShadowLooper.idleMainLooper()
        val picker = screen.childFragmentManager.findFragmentByTag(BreakTimeSelectorDialog.TAG) as BreakTimeSelectorDialog
        val dialog = picker.dialog as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.NumberPicker>(works.temper.designsystem.R.id.numberPicker)!!.value = 6
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        await { binding.textViewBreakTime.text.contains("30") }
        // Tapping the row selects the Parking expense, which is then deducted from the amount
        // below.
        binding.recyclerViewExpenses.getChildAt(0).performClick()
        // 7.5 worked hours at 14.50 less the 12.10 parking expense (10.00 and 21% tax).
        await { binding.textViewPaymentAmount.text.contains("96.65") }
        // Send stays disabled until the agreement checkbox is ticked.
        assertFalse(binding.buttonSend.isEnabled)
        binding.agreementCheckbox.performClick()
        // Lets the checkbox listener run before the button state is read.
        ShadowLooper.idleMainLooper()
        assertTrue(binding.buttonSend.isEnabled)

        binding.buttonSend.performClick()
        await { host.navController.currentDestination?.id == R.id.shiftFeedback }
        // byWorker holds the checkout as the worker submitted it.
        val checkout = backend.state.checkout.checkouts.getValue("m-1").byWorker
        assertEquals(30, checkout.breakMinutes)
        assertEquals(listOf("Parking"), checkout.expenses.map { it.description })
        // No payment option is clicked, yet the match lands in directPayment, so the option the
        // screen selects by default is the direct one.
        assertEquals(setOf("m-1"), backend.state.checkout.directPayment)
    }

    @Test
    fun aShiftUnderHalfAnHourNeverReachesTheServer() {
        // Twenty minutes, below the half hour named by the test.
        val (host, screen) = openCheckout(hours = 20)
        screen.binding!!.agreementCheckbox.performClick()
        screen.binding!!.buttonSend.performClick()
        // Waiting until send is enabled again gives the click time to be handled before the
        // backend is checked for emptiness.
        await { screen.binding!!.buttonSend.isEnabled }
        assertEquals(R.id.shiftCheckout, host.navController.currentDestination?.id)
        assertTrue(backend.state.checkout.checkouts.isEmpty())
        assertTrue(backend.state.checkout.directPayment.isEmpty())
    }

    @Test
    fun aBreakLongerThanTheHoursIsRefusedWithTheServersReason() {
        val (host, screen) = openCheckout(hours = 60)
        // The 90-minute break is set on the view model directly, skipping the dialog. The server
        // rejects it, and its message is shown verbatim as a toast.
        screen.viewModel().breakMinutes = 90
        screen.binding!!.agreementCheckbox.performClick()
        screen.binding!!.buttonSend.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The break must be shorter than the hours worked", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.shiftCheckout, host.navController.currentDestination?.id)
        assertTrue(backend.state.checkout.checkouts.isEmpty())
    }

    @Test
    fun withoutCompleteInvoiceDetailsTheWorkerIsToldToCompleteThem() {
        // A null address leaves the invoice details incomplete, so the screen shows its own
        // unavailable-details string instead of sending.
        val (host, screen) = openCheckout(hours = 8 * 60, address = null)
        screen.binding!!.agreementCheckbox.performClick()
        screen.binding!!.buttonSend.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.shift_checkout_payment_details_unavailable), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.shiftCheckout, host.navController.currentDestination?.id)
        assertTrue(backend.state.checkout.checkouts.isEmpty())
    }

    @Test
    fun thePaymentsFaqOpensFromTheCheckoutAndOpensTheFaqAndTheTemplate() {
        // The worker is signed in so that HostActivity can reach the home destination awaited
        // below.
        backend.signIn("worker@example.com")
        // The region's pages, in the server's region settings that the app stores.
        runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }
        backend.state.planning.matches += PlanningState.Match("m-1", "shift-1", "client-1", "Cafe", "Bar", start, start.plusHours(8), 14.5, "HIRED")
        // Unlike the other tests, the real host activity is used, because the FAQ link starts a
        // separate activity that is observed through the activity's shadow.
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val navController = activity.findNavController(R.id.nav_host)
        await { navController.currentDestination?.id == R.id.home }
        val data = ShiftCheckoutData("Cafe", start, start.plusHours(8), "m-1", "client-1", true, 14.5f, "EUR", "", "Bar", 14)
        navController.navigate(R.id.shiftCheckout, bundleOf("params" to ShiftCheckoutParams(data)))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await { navHost.childFragmentManager.primaryNavigationFragment is ShiftCheckoutFragment }

        // Opens the FAQ through the first toolbar menu item and waits for its view. The checkout
        // fragment is looked up again on each call, so the second call works on whichever fragment
        // is current by then.
        fun openFaq(): CheckoutPaymentsFAQFragment {
            val checkout = navHost.childFragmentManager.primaryNavigationFragment as ShiftCheckoutFragment
            val menu = checkout.binding!!.toolbar.menu
            menu.performIdentifierAction(menu.getItem(0).itemId, 0)
            val faq = { checkout.childFragmentManager.findFragmentByTag(CheckoutPaymentsFAQFragment.TAG) as? CheckoutPaymentsFAQFragment }
            await { faq()?.view != null }
            return faq()!!
        }
        // Reads the URL from the current back-stack entry's WebViewParams; the cast fails if the
        // load type is not a URL.
        fun page() = (navController.currentBackStackEntry!!.arguments!!.getParcelable<WebViewParams>("params")!!.loadType as WebViewParams.LoadType.Url).url

        // The region's FAQ opens in WebViewActivity (WebViewNavigator.openWebViewScreenType).
        click(openFaq(), "Read the payments FAQ")
        // The FAQ link starts WebViewActivity rather than moving to a destination in the graph.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertTrue((started.getSerializableExtra(WebViewActivity.WEB_VIEW_ACTIVITY_DATA) as WebViewDataModel).url.endsWith("/help/freeflexer-financial-faq"))

        // The FAQ is opened again so the second link can be clicked.
        val faq = openFaq()
        assertTrue("Getting paid" in texts(faq))
        click(faq, "Email template for an expired invoice")
        // The template link, unlike the FAQ link, navigates within the graph to the web_view
        // destination.
        await { navController.currentDestination?.id == R.id.web_view }
        assertTrue(page().endsWith("/help/freeflexer-expired-invoices-email-template"))
        // Clears the stored auth token so the sign-in made above does not stay in the data store.
        runBlocking { AuthenticationPreferencesRepository(app.dataStore).removeAuthToken() }
    }
}
