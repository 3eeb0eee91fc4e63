/*
 * Runs the screen for paying a no-show fine. It inflates and binds the layout, fills in texts
 * whose fee amount comes from the selected country's region settings, and reacts to the view
 * model's state. A tap on the pay button shows the waiting container and asks the view model for a
 * payment link. A Link state opens the browser and starts a timer that polls the payment status
 * every STATUS_CHECK_MILLIS, and a PAID status pops the fragment. The binding lives from
 * onCreateView to onDestroyView, while the timer lives until onDetach.
 */
package works.temper.jobapplication.ui.payfine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings
import formatting.AmountFormatter
import java.text.NumberFormat
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.timerTask
import works.temper.quatavan.core.data.payfine.NoShowFinePaymentStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payfine.PayFineBaseFragment
import payfinescreen.PayFineNavArgs
import works.temper.shiftapplication.databinding.FragmentPayFineBinding
import works.temper.quatavan.core.SupportedCountry
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.jobapplication.R

@AndroidEntryPoint
class PayFineFragment : PayFineBaseFragment() {
    private val navArgs: PayFineNavArgs by navArgs()
    private val viewModel by viewModels<PayFineViewModel>()
    /**
     * Non-null only from a successful onCreateView until onDestroyView, and the many !! reads rely
     * on that window; it is public so the renderState extension can reach it.
     */
    var binding: FragmentPayFineBinding? = null

    @Inject
    lateinit var regionSettingsProvider: RegionSettingsProvider

    /**
     * A single Timer serves the whole fragment, and once cancelled in onDetach a java.util.Timer
     * accepts no further tasks.
     */
    private val timer: Timer = Timer()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        val view = inflater.inflate(2131558509, container, false)
        // Every required child must be present; the first missing one is reported by its id
        var id = 2131362048
        // findChildViewById searches all descendants of the inflated view and returns null when
        // nothing matches, which drives the chain of checks below.
        val button = ViewBindings.findChildViewById<View>(view, id) as LoadingButton?
        if (button != null) {
            id = 2131362202
            if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? != null) {
                id = 2131362507
                if (ViewBindings.findChildViewById<View>(view, id) as Guideline? != null) {
                    id = 2131362964
                    val layout = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                    if (layout != null) {
                        id = 2131363055
                        if (ViewBindings.findChildViewById<View>(view, id) as ProgressBar? != null) {
                            id = 2131363377
                            if (ViewBindings.findChildViewById<View>(view, id) as MaterialTextView? != null) {
                                id = 2131363417
                                if (ViewBindings.findChildViewById<View>(view, id) as TextView? != null) {
                                    id = 2131363503
                                    val view1 = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                                    if (view1 != null) {
                                        id = 2131363504
                                        val view2 = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                                        if (view2 != null) {
                                            id = 2131363568
                                            val view3 = ViewBindings.findChildViewById<View>(view, id) as MaterialTextView?
                                            if (view3 != null) {
                                                id = 2131363794
                                                val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                                                if (toolbar != null) {
                                                    id = 2131363814
                                                    val layout1 = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                                                    if (layout1 != null) {
                                                        // The inflated root itself must be a
                                                        // ConstraintLayout, or this cast throws
                                                        // ClassCastException.
                                                        val root = view as ConstraintLayout
                                                        // Binding only happens after every lookup above has
                                                        // succeeded.
                                                        binding = FragmentPayFineBinding.bind(root)
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id that was tried. So if, for example, the toolbar lookup fails,
        // the message names the toolbar's resource rather than the layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps destroyed views from being held; a callback that reaches
        // binding!! after this point throws.
        binding = null
    }

    override fun onDetach() {
        // Cancelling stops every polling task scheduled after a Link state, so no status requests
        // run once the fragment leaves its activity.
        timer.cancel()
        super.onDetach()
    }

    /**
     * Picks the description string for the selected country and fills it with the no-show fee. The
     * fee is formatted through a currency format for the device's default locale, using the
     * country's currency code. The when has no else, so each SupportedCountry value needs its own
     * branch.
     */
    suspend fun getSecondDescription(): String {
        val country = regionSettingsProvider.getSelectedCountry()
        val regionSettings = regionSettingsProvider.getRegionSettings()
        return when(country) {
            SupportedCountry.FRANCE -> getString(
                R.string.no_show_fine_payment_description_france,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
            SupportedCountry.NETHERLANDS -> getString(
                R.string.no_show_fine_payment_description_netherlands,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
            SupportedCountry.UK -> getString(
                R.string.no_show_fine_payment_description_uk,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
        }
    }

    /**
     * Builds the pay button label, where only the Netherlands string takes no formatted fee
     * argument.
     */
    suspend fun getPayFineText(): String {
        val country = regionSettingsProvider.getSelectedCountry()
        val regionSettings = regionSettingsProvider.getRegionSettings()
        return when(country) {
            SupportedCountry.FRANCE -> getString(
                R.string.no_show_fine_act_now_france,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
            SupportedCountry.NETHERLANDS -> getString(
                R.string.no_show_fine_act_now_netherlands
            )
            SupportedCountry.UK -> getString(
                R.string.no_show_fine_act_now_france,
                AmountFormatter.formatCurrency(
                    country.currencyCode,
                    NumberFormat.getCurrencyInstance(
                        Locale.getDefault()
                    ),
                    regionSettings.noShowFeeAmount.toDouble(),
                    "format(...)"
                )
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The match id from the navigation arguments reaches the view model before any status or
        // link request made below.
        viewModel.payFineViewModelUtils = navArgs.payFineNavArgs.matchId

        (binding!!.viewToolbar as Toolbar).run {
            setNavigationIcon(R.drawable.ic_back)
            // Back navigation pops this fragment from the parent fragment manager.
            setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        // The observer is tied to the view lifecycle, so it stops receiving states after
        // onDestroyView.
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Every emitted state, Link and Status alike, launches a fresh render of the fee
                // texts.
                renderState()
            }
            // The payment page opens in the browser, and its status is checked until it is paid.
            when {
                state is PayFineState.Link -> {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.url)))
                    // The first check runs after 3000 ms and repeats every 3000 ms; each further
                    // Link state adds another repeating task to the same timer.
                    timer.schedule(timerTask { viewModel.getNoShowPaymentStatus() }, STATUS_CHECK_MILLIS, STATUS_CHECK_MILLIS)
                }
                // Only a Status equal to one built with PAID closes the screen, and every other
                // status leaves it open.
                state == PayFineState.Status(NoShowFinePaymentStatus.PAID) -> parentFragmentManager.popBackStack()
            }
        }

        // The status is checked once as soon as the view exists, before the user taps anything.
        viewModel.getNoShowPaymentStatus()

        (binding!!.btnPayFine as LoadingButton).setOnClickListener {
            (binding?.waitingPaymentContainer as ConstraintLayout?)?.visibility = View.VISIBLE
            // The waiting container is shown before the request, so it is already visible while
            // the link is fetched.
            viewModel.getPaymentLink()
        }

    }

    /**
     * Puts the screen back in its initial state: the button stops loading, the main container,
     * toolbar and second description are shown, and the waiting container is hidden.
     */
    fun resetScreen() {
        binding!!.run {
            (btnPayFine as LoadingButton).stopLoading()
            (payFineContainer as ConstraintLayout).visibility = View.VISIBLE
            (viewToolbar as Toolbar).visibility = View.VISIBLE
            (tvDescription2 as MaterialTextView).visibility = View.VISIBLE
            (waitingPaymentContainer as ConstraintLayout).visibility = View.GONE
            (tvTitle as MaterialTextView).setText(R.string.no_show_fine_payment_heading)
            val details = navArgs.payFineNavArgs
            (tvDescription as MaterialTextView).text = if (context != null && details.clientName != null && details.date != null) {
                details.run {
                    val title = clientName!!
                    val date = date!!
                    val cs = getString(
                        R.string.no_show_fine_payment_description_body,
                        title,
                        date
                    )
                    // indexOf takes the first occurrence of each value, so the formatted string
                    // must contain both values verbatim. For example, in "Fine for X on Y" the
                    // title gives range 9..10 and the date gives 14..15.
                    val titleStart = cs.indexOf(title)
                    val titleEnd = title.length + titleStart
                    val dateStart = cs.indexOf(date)
                    val dateEnd = date.length + dateStart
                    // Collecting the ranges in a set means that identical title and date ranges
                    // get their spans only once.
                    val set = buildSet {
                        add(titleStart to titleEnd)
                        add(dateStart to dateEnd)
                    }
                    // Both inserted values are shown bold and black
                    val spannable = SpannableString(cs)
                    for ((start, end) in set) {
                        // New span objects are made for each range, because setting the same span
                        // object again moves it instead of copying it.
                        val spans = arrayOf<Any>(StyleSpan(Typeface.BOLD), ForegroundColorSpan(Color.BLACK))
                        for (span in spans) {
                            // With INCLUSIVE_INCLUSIVE, text inserted at either edge of a range
                            // also takes the bold black style.
                            spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                    spannable
                }
            } else {
                getString(R.string.no_show_fine_payment_description)
            }

            // The country texts need provider calls, so they are set in a coroutine tied to the
            // view lifecycle, which is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                (binding!!.tvDescription2 as MaterialTextView).setText(getSecondDescription())
                (binding!!.btnPayFine as LoadingButton).setText(getPayFineText())
            }
        }
    }

    private companion object {
        /**
         * Delay before the first status check and period between later checks, in milliseconds.
         */
        const val STATUS_CHECK_MILLIS = 3_000L
    }
}
