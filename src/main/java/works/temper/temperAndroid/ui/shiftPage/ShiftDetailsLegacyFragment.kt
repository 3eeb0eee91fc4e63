package works.temper.temperAndroid.ui.shiftPage

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.Destination
import app.shift.ui.NativeCheckoutFlow
import app.shift.ui.ShiftButtonBinder
import app.shift.ui.ShiftDetailsEventHandler
import app.shift.ui.ShiftDetailsLegacyFragmentArgs
import app.shift.ui.ShiftViewData
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import shiftdetails.AddInvoiceData
import shiftdetails.NativeSubstitutionFlow
import work.temper.navigation.params.PayFineParams
import work.temper.navigation.params.ShiftSubstitutionPrams
import work.temper.navigation.params.ShiftCheckoutDisputeParams
import work.temper.navigation.params.ShiftCheckoutParams
import work.temper.navigation.params.ShiftDetailsParams
import work.temper.navigation.params.WebViewParams
import works.temper.temperAndroid.R
import works.temper.temperAndroid.databinding.FragmentShiftDetailsLegacyBinding
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.FoundationPreferencesRepository
import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.quatavan.core.util.DateTimeUtils
import works.temper.temperAndroid.ui.di.ShiftDetailsLegacyGraph

/**
 * A match's shift page as planning opens it (the host graph's `shiftDetailsLegacy`, opened with
 * [ShiftDetailsParams]): the job, the client and the times, and the sticky button for what the
 * match needs next. Checkout opens the checkout screen once the invoice details are complete; a
 * checkout the client changed opens the client's proposal; a shift the worker may still cancel
 * links its cancellation page.
 */
class ShiftDetailsLegacyFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsService: AnalyticsService
    lateinit var sharedPreferences: SharedPreferences
    lateinit var regionSettingsProvider: RegionSettingsProvider
    lateinit var foundationPreferencesRepository: FoundationPreferencesRepository
    lateinit var authenticationPreferencesRepository: AuthenticationPreferencesRepository
    lateinit var noShowNavigator: NoShowNavigator

    val viewModel: ShiftDetailsLegacyViewModel by viewModels { viewModelFactory }

    var binding: FragmentShiftDetailsLegacyBinding? = null

    private val params: ShiftDetailsParams
        get() = ShiftDetailsLegacyFragmentArgs.fromBundle(requireArguments()).params

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) ShiftDetailsLegacyGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftDetailsLegacyBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imgBack.setOnClickListener { findNavController().navigateUp() }
        viewModel.viewModelData = params
        viewModel.shiftDetailsState.observe(viewLifecycleOwner, ::render)
        // The page's loading, its error and its results come through its event handler.
        viewModel.loadState.observe(viewLifecycleOwner) { ShiftDetailsEventHandler(this, 3).invoke(it) }
        // The checkout dispute's result, once it has closed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { results ->
            results.getLiveData<Int>(CHECKOUT_DISPUTE_RESULT_KEY).observe(viewLifecycleOwner) {
                if (it != null) {
                    ShiftDetailsEventHandler(this, 1).invoke(it)
                    results.remove<Int>(CHECKOUT_DISPUTE_RESULT_KEY)
                }
            }
        }
        // The no-show dispute flow's result: the shift is loaded again.
        requireActivity().supportFragmentManager.setFragmentResultListener(NoShowNavigator.NO_SHOW_DISPUTE_REQUEST_KEY, viewLifecycleOwner) { _, result ->
            ShiftDetailsEventHandler(this, 4).invoke(
                BundleCompat.getSerializable(result, NoShowNavigator.NO_SHOW_DISPUTE_RESULT_KEY, NoShowDisputeFlowResult::class.java),
            )
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigationEvents.collect(::navigate) }
        if (savedInstanceState == null) viewModel.loadShiftDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(data: ShiftViewData?) {
        val binding = binding ?: return
        val shift = data?.shiftData ?: return
        val start = OffsetDateTime.parse(shift.startsAt)
        // The page's sections, in ViewStrategy's order: the header, then the job, the client, the
        // earnings, checkout, notes, the place, the calendar, the contact and the rest.
        binding.headerStatus.removeAllViews()
        ViewStrategy.getHeaderStatusView(requireActivity(), data)?.let { binding.headerStatus.addView(it) }
        binding.llMiddleContainer.removeAllViews()
        ViewStrategy.getMiddleContainerViews(
            requireActivity(), data, null,
            AssignmentDownloadAction { data.matchData?.links?.contract?.let(::openPage) },
            ViewClaimDetailsAction(null),
        ) { ShiftDetailsEventHandler(this, 0).invoke(it) }.forEach { binding.llMiddleContainer.addView(it) }
        binding.llFooterSticky.removeAllViews()
        ShiftButtonBinder.buildStickyButton(this, data) { action ->
            when (action) {
                ShiftAction.ACTION_CHECKOUT -> viewModel.onCheckoutConfirmed()
                ShiftAction.ACTION_CHECKOUT_DISPUTE -> viewModel.getShiftBriefOverview()?.let {
                    findNavController().navigate(
                        R.id.shiftCheckoutDispute,
                        bundleOf(Destination.PARAMS to ShiftCheckoutDisputeParams(ShiftCheckoutDisputeParams.ScreenType.CLIENT_PROPOSAL, it)),
                    )
                }
                // The client's no-show claim: the worker answers it, or reads the client's answers.
                ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT, ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, ShiftAction.ACTION_NO_SHOW_COMPLETED ->
                    viewModel.getShiftBriefOverview()?.let {
                        noShowNavigator.openNoShowDisputeFlow(
                            requireContext(),
                            if (action == ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT) NoShowDisputeMode.RESPOND_TO_CLIENT_CLAIM else NoShowDisputeMode.REVIEW_DISPUTE,
                            data.noShowDispute,
                            it,
                        )
                    }
                // A fine owed without a dispute: its payment page.
                ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> findNavController().navigate(
                    R.id.payFine,
                    bundleOf(
                        Destination.PARAMS to PayFineParams(
                            data.clientData?.name.orEmpty(),
                            DateTimeUtils.getShiftDateAsString(start, OffsetDateTime.parse(shift.endsAt)),
                            params.matchId,
                        ),
                    ),
                )
                else -> Unit
            }
        }?.let { binding.llFooterSticky.addView(it) }
    }

    /** Opens [url] in the app's web view, titled with the job. */
    fun openPage(url: String) {
        val page = WebViewParams(viewModel.shiftDetailsState.value?.shiftData?.job?.data?.title.orEmpty(), WebViewParams.LoadType.Url(url))
        findNavController().navigate(R.id.web_view, bundleOf(Destination.PARAMS to page))
    }

    private fun navigate(event: Any?) {
        when (event) {
            is NativeCheckoutFlow ->
                findNavController().navigate(R.id.shiftCheckout, bundleOf(Destination.PARAMS to ShiftCheckoutParams(event.checkoutData)))
            // A substitute is requested for this shift: its applicants, in the substitution screens.
            NativeSubstitutionFlow ->
                findNavController().navigate(R.id.substitution_nav_graph, bundleOf(Destination.PARAMS to ShiftSubstitutionPrams(params.matchId, null)))
            AddInvoiceData ->
                Toast.makeText(requireContext(), R.string.shift_checkout_payment_details_unavailable, Toast.LENGTH_LONG).show()
        }
    }

    private companion object {
        /** Where the checkout dispute leaves its result code for this page. */
        const val CHECKOUT_DISPUTE_RESULT_KEY = "shift_checkout_dispute_result_key"
    }
}
