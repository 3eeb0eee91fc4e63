/*
 * onAttach injects the dependencies, and onViewCreated wires the views, observes the view model's
 * state and starts a load when there is no state yet. load asks for the job together with the
 * device position. render rebuilds the whole list and the apply bar from each State. Shift taps go
 * back to the view model, which emits a new state that is rendered again. apply sends a guest to
 * login with the choice saved and a worker to the application.
 */
package works.temper.jobpage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.options.JobLocationUIModel
import com.bumptech.glide.Glide
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import work.temper.navigation.params.JobPageParams
import works.temper.designsystem.xml.groupie.items.locationitem.LocationItem
import works.temper.designsystem.xml.groupie.items.shiftblockitem.JobPageShiftItem
import works.temper.designsystem.xml.utils.CurrencyFormatter
import works.temper.jobpage.R
import works.temper.jobpage.databinding.FragmentJobPageBinding
import works.temper.jobpage.di.JobPageGraph
import works.temper.jobpage.navigator.JobPageNavigator
import works.temper.jobpage.ui.JobPageViewModel.State
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.regulations.RulesAndRegulationBottomSheetDialog
import works.temper.regulations.models.RulesAndRegulationsDynamicValues.JobRulesAndRegulationsValues

/**
 * The job page: the job's photo, client, briefing, address and rules (a tap opens the rules and
 * regulations sheet), and its shifts to choose from, with a
 * floating bar that applies for the chosen ones. It opens with [JobPageParams] (the main graph's
 * "params" argument) or through [create].
 */
class JobPageFragment : Fragment() {

    /**
     * This field and the three below are filled by JobPageGraph in onAttach, unless they were set
     * beforehand.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var jobPageNavigator: JobPageNavigator

    @Inject
    lateinit var guestUserPreferencesRepository: GuestUserPreferencesRepository

    /**
     * The factory is read lazily, so the view model must not be touched before onAttach has
     * injected it.
     */
    private val viewModel: JobPageViewModel by viewModels { viewModelFactory }

    /**
     * Null outside the view's lifetime; onViewCreated and render return early when it is missing.
     */
    private var binding: FragmentJobPageBinding? = null

    /**
     * The adapter outlives the view: it belongs to the fragment and is attached again to each new
     * RecyclerView.
     */
    private val adapter = GroupieAdapter()

    /** What the list card showed, so the page can show it while the job loads. */
    @Parcelize
    data class TransitionData(
        val imageUrl: String,
        val jobTitle: String,
        val jobCategoryName: String,
        val jobDistance: String,
    ) : Parcelable

    /**
     * Reads the arguments on every access and throws if they have no params.
     */
    private val params: JobPageParams
        get() = requireArguments().getParcelable(PARAMS)!!

    /**
     * Kept so that render knows whether the job's distance was measured from the device's
     * position.
     */
    private var location: Pair<Double, Double>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps dependencies that were already injected from being replaced.
        if (!::viewModelFactory.isInitialized) JobPageGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentJobPageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The card's image and title fill the page at once, before the job has loaded.
        val transitionData: TransitionData? = arguments?.getParcelable(TRANSITION_DATA)
        transitionData?.takeIf { it.imageUrl.isNotEmpty() }?.let {
            Glide.with(this).load(it.imageUrl).into(binding.collapsingJobPageImageView)
        }
        // The transition name is the job id, so the shared-element image matches the card it came
        // from.
        binding.collapsingJobPageImageView.transitionName = params.jobId
        binding.collapsingToolbarJobPage.title = transitionData?.jobTitle.orEmpty()
        binding.toolbarJobPage.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.rvJobPage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvJobPage.adapter = adapter
        binding.errorStateWidget.setRetryAction { load() }
        binding.viewApplyShift.btnApplyShift.setOnClickListener { apply() }
        binding.viewApplyShift.btnNegotiateRate.setOnClickListener { apply(negotiate = true) }

        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        analyticsService.logScreen(SCREEN_NAME, mapOf("job_id" to params.jobId))
        // The job reloads on a fresh start, or after restoration when the view model holds no
        // state yet. A restored page that still has state keeps it and does not reload.
        if (savedInstanceState == null || viewModel.state.value == null) load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        location = lastKnownLocation()
        // Without a position, 0.0 and 0.0 are sent as the coordinates.
        viewModel.loadJob(
            jobId = params.jobId,
            preSelectedShiftId = arguments?.getString(PRE_SELECTED_SHIFT_ID),
            latitude = location?.first ?: 0.0,
            longitude = location?.second ?: 0.0,
        )
    }

    /** The device's last known position, when the app may read it; the page's distance needs it. */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Pair<Double, Double>? = runCatching {
        // Any exception, such as a missing location permission, makes the whole lookup null. The
        // first enabled provider that has a fix wins.
        val manager = requireContext().getSystemService(LocationManager::class.java)!!
        manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            ?.let { it.latitude to it.longitude }
    }.getOrNull()

    private fun render(state: State) {
        val binding = binding ?: return
        // The error widget shows only on Error and the list shows otherwise. The apply bar needs a
        // Loaded state with at least one selected shift.
        binding.errorStateWidget.isVisible = state is State.Error
        binding.rvJobPage.isVisible = state !is State.Error
        binding.widgetApplyShift.isVisible = state is State.Loaded && state.selectedShiftIds.isNotEmpty()
        when (state) {
            is State.Loading -> adapter.update(listOf(ShiftLoadingItem(10), ShiftLoadingItem(11), ShiftLoadingItem(12)))
            is State.Error -> binding.errorStateWidget.setErrorType(state.errorType)
            is State.Loaded -> {
                val job = state.job
                // The job's photo replaces the card's image only when it is non-empty.
                if (job.photo.isNotEmpty()) Glide.with(this).load(job.photo).into(binding.collapsingJobPageImageView)
                binding.collapsingToolbarJobPage.title = job.client.name
                // Skills and clothing regulations make one rules row, added only when together
                // they are non-empty.
                val rules = job.skills + job.clothingRegulations
                // The distance from the device's position, else the one the feed's card showed.
                val distance = job.reportAtAddress?.distanceFrom?.takeIf { location != null }?.let { "%.1f".format(it) }
                    ?: arguments?.getParcelable<TransitionData>(TRANSITION_DATA)?.jobDistance?.takeIf { it.isNotEmpty() && it != "0" }
                // Rows follow display order: header, then optional description, location and
                // rules, then shifts or the empty row. In the header, a distanceFrom of 3.456 with
                // a known position shows "3.5". Without a position the card's distance is used
                // unless it is "" or "0", and otherwise no distance is shown.
                val items = mutableListOf<Group>(JobPageHeaderItem(job, distance))
                if (job.briefing.isNotBlank()) items += JobDescriptionItem(job.briefing)
                // The address line reads "line1, zip city". The trim drops the stray space when
                // the zip or city is empty, so an empty zip with "Paris" gives "line1, Paris".
                job.reportAtAddress?.let { address ->
                    val location = JobLocationUIModel(address.geo.lat, address.geo.lon, listOf(address.line1, "${address.zipCode} ${address.city}".trim()).joinToString(", "), job.client.name)
                    // The map opens the directions to the address.
                    items += LocationItem(location, "") { _, _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address.directionsUrl))) }
                }
                // The sheet receives the client's payment term in days.
                if (rules.isNotEmpty()) items += JobRulesItem(rules) {
                    RulesAndRegulationBottomSheetDialog.create(JobRulesAndRegulationsValues(job.client.clientPaymentTermInDays))
                        .show(childFragmentManager, RulesAndRegulationBottomSheetDialog.TAG)
                }
                if (job.applicableShifts.isEmpty()) {
                    items += NoShiftsItem()
                } else {
                    // Each shift row gets its index and whether its id is in selectedShiftIds.
                    // Toggling a row goes to the view model, which emits a new state that is
                    // rendered again.
                    job.applicableShifts.forEachIndexed { index, shift ->
                        items += JobPageShiftItem(JobPageShift.from(shift, index, shift.id in state.selectedShiftIds)) { model, selected ->
                            viewModel.onShiftSelected(model.shiftId, selected)
                        }
                    }
                }
                // GroupieAdapter.update diffs the new rows against the old ones instead of
                // replacing the whole list.
                adapter.update(items)
                // The total takes the first shift's currency. With no shifts the label is set to
                // null and shows nothing.
                val currency = job.applicableShifts.firstOrNull()?.earningsPerHour?.currency
                binding.viewApplyShift.tvTotalEarnings.text = currency?.let {
                    getString(R.string.job_page_total_earnings, CurrencyFormatter.format(it, state.totalEarnings.toFloat()))
                }
                // The negotiate button appears only when the job allows negotiation.
                binding.viewApplyShift.btnNegotiateRate.isVisible = job.negotiation_allowed
            }
        }
    }

    /** A guest's choice is kept for after sign-up; a worker goes on to the application, [negotiate]ing its rates. */
    private fun apply(negotiate: Boolean = false) {
        // Taps before the job has loaded do nothing.
        val state = viewModel.state.value as? State.Loaded ?: return
        // Ids keep the page's shift order, and any selected id not among the applicable shifts is
        // dropped.
        val shiftIds = state.job.applicableShifts.map { it.id }.filter { it in state.selectedShiftIds }
        analyticsService.logEvent(APPLY_EVENT, mapOf("job_id" to params.jobId, "shift_count" to shiftIds.size))
        // The coroutine belongs to the view's lifecycle and is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // A guest's job and shifts are saved before login, but the negotiate flag is not
            // saved.
            if (guestUserPreferencesRepository.isGuestUser()) {
                guestUserPreferencesRepository.setSelectedJobIdValue(params.jobId)
                guestUserPreferencesRepository.setSelectedShiftsValue(shiftIds)
                jobPageNavigator.openLogin(requireContext())
            } else {
                jobPageNavigator.openShiftApplication(requireContext(), params.jobId, shiftIds, negotiate)
            }
        }
    }

    companion object {
        /** The main graph's argument key (app.navigation.Destination.PARAMS). */
        const val PARAMS = "params"
        /**
         * The keys below are read back from the same arguments by onViewCreated, load, render and
         * apply.
         */
        private const val PRE_SELECTED_SHIFT_ID = "pre_selected_shift_id"
        private const val TRANSITION_DATA = "transition_data"
        private const val SCREEN_NAME = "job_page"
        private const val APPLY_EVENT = "job_page_apply_tapped"

        /**
         * The job id goes in as JobPageParams under PARAMS, the same key the params getter reads.
         */
        fun create(jobId: String, preSelectedShiftId: String? = null, transitionData: TransitionData) = JobPageFragment().apply {
            arguments = bundleOf(
                PARAMS to JobPageParams(jobId),
                PRE_SELECTED_SHIFT_ID to preSelectedShiftId,
                TRANSITION_DATA to transitionData,
            )
        }
    }
}
