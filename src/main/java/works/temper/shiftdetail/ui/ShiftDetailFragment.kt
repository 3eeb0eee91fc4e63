package works.temper.shiftdetail.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import shiftdetail.ui.NavigateBack
import shiftdetail.ui.SubstitutionCanceled
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailViewModel as SubstitutionRequestViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import javax.inject.Inject
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AddToCalendarUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AppliedInformationUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftContactPersonUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionForCalendar
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDetailActionUIModel
import shift.model.ShiftDetailHeaderUIModel
import shift.model.ShiftDetailSubstituteActionUIModel
import androidx.core.os.bundleOf
import work.temper.navigation.params.ShiftSubstitutionPrams
import shift.model.ShiftEarningsUIModel
import shift.model.ShiftExtraDocumentsUIModel
import shift.model.ShiftLocationUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AgreementUIModel
import shift.model.ShiftRulesAndRegulationsUIModel
import shift.model.SkillsItem
import shift.model.ResourceHeaderItem
import work.temper.navigation.params.ShiftDetailsParams
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoRowItem
import works.temper.designsystem.xml.groupie.items.agreement.AssignmentAgreementItem
import works.temper.designsystem.xml.groupie.items.chipui.ChipUIItem
import works.temper.designsystem.xml.groupie.items.contact.ContactPersonItem
import works.temper.designsystem.xml.groupie.items.contact.ContactType
import works.temper.designsystem.xml.groupie.items.extradocument.ExtraDocumentItem
import works.temper.designsystem.xml.groupie.items.locationitem.LocationItem
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderItem
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionItem
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.FragmentShiftDetailsBinding
import works.temper.shiftdetail.di.ShiftDetailGraph
import works.temper.shiftdetail.navigator.ShiftDetailNavigator
import works.temper.shiftdetail.ui.ShiftDetailViewModel.ShiftAction
import works.temper.shiftdetail.ui.ShiftDetailViewModel.ShiftDetailViewState
import works.temper.shiftdetail.ui.items.AddToCalendarItem
import works.temper.shiftdetail.ui.items.AppliedInformationItem
import works.temper.shiftdetail.ui.items.ShiftDescriptionLoadingItem
import works.temper.shiftdetail.ui.items.ShiftDetailHeaderLoadingItem
import works.temper.shiftdetail.ui.items.ShiftEarningsLoadingItem
import works.temper.shiftdetail.ui.items.ShiftDescriptionItem
import works.temper.shiftdetail.ui.items.ShiftDetailHeaderItem
import works.temper.shiftdetail.ui.items.ShiftEarningsItem
import works.temper.webview.navigator.WebViewNavigator

/**
 * A match's shift details (the host graph's `shiftDetails`, opened with [ShiftDetailsParams]): the
 * sections [ShiftDetailViewModel] builds for the match (the address opens the map, the contact person
 * the dialer, add to calendar the calendar, the documents and agreement the web view), and its footer
 * action, which cancels the shift or withdraws the application.
 */
class ShiftDetailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ShiftDetailNavigator

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var webNavigator: WebViewNavigator

    private val viewModel: ShiftDetailViewModel by viewModels { viewModelFactory }

    /** The substitution request's actions: the worker withdraws an open request and keeps the shift. */
    private val substitutionRequest: SubstitutionRequestViewModel by viewModels { viewModelFactory }

    private val params: ShiftDetailsParams
        get() = requireNotNull(requireArguments().getParcelable("params"))

    private val adapter = GroupieAdapter()

    private var binding: FragmentShiftDetailsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) ShiftDetailGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        binding.rvMyShifts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyShifts.adapter = adapter
        binding.toolbarShiftDetailPage.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.errorStateWidget.setRetryAction { viewModel.loadShiftDetailsWithMatchId(params.matchId) }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        viewLifecycleOwner.lifecycleScope.launch {
            substitutionRequest.events.collect {
                val text = if (it == SubstitutionCanceled) R.string.substitution_request_cancelled else R.string.substitution_request_cancel_failed
                Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            substitutionRequest.navigationEvents.collect { if (it == NavigateBack) findNavController().navigateUp() }
        }
        if (savedInstanceState == null) viewModel.loadShiftDetailsWithMatchId(params.matchId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(state: ShiftDetailViewState) {
        val binding = binding ?: return
        binding.errorStateWidget.visibility = if (state is ShiftDetailViewState.Failed) View.VISIBLE else View.GONE
        when (state) {
            is ShiftDetailViewState.Loaded -> {
                adapter.update(state.uiModels.mapNotNull(::item))
                // While a substitute is requested, the request can be withdrawn from the toolbar.
                binding.toolbarShiftDetailPage.menu.clear()
                if (state.uiModels.any { it is ShiftDetailSubstituteActionUIModel }) {
                    binding.toolbarShiftDetailPage.menu.add(R.string.cancel_substitution_request).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        setOnMenuItemClickListener { confirmCancelRequest(); true }
                    }
                }
            }
            is ShiftDetailViewState.Failed -> binding.errorStateWidget.setErrorType(state.errorType)
            is ShiftDetailViewState.ShiftCancelled -> {
                Toast.makeText(
                    requireContext(),
                    if (state.shiftAction == ShiftAction.CANCEL_SHIFT) R.string.shift_cancelled else R.string.application_cancelled,
                    Toast.LENGTH_SHORT,
                ).show()
                findNavController().navigateUp()
            }
            ShiftDetailViewState.Loading -> adapter.update(listOf(ShiftDetailHeaderLoadingItem(), ShiftDescriptionLoadingItem(), ShiftEarningsLoadingItem()))
        }
    }

    /** The list item that shows a section; a section with no item here isn't shown. */
    private fun item(model: Any): Item<*>? = when (model) {
        is ShiftDetailHeaderUIModel -> ShiftDetailHeaderItem(model) {}
        is ShiftDescriptionUIModel -> ShiftDescriptionItem(model)
        is ShiftEarningsUIModel -> ShiftEarningsItem(model)
        is AppliedInformationUIModel -> AppliedInformationItem(model)
        is AddToCalendarUIModel -> AddToCalendarItem { addToCalendar(model) }
        is ResourceHeaderItem -> SectionHeaderItem(model)
        is ShiftLocationUIModel -> LocationItem(model, "") { latitude, longitude, clientName ->
            // The map opens at the shift's address, pinned with the client's name.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(clientName)})")))
        }
        is ShiftContactPersonUIModel -> ContactPersonItem(model) { contact, type ->
            // The dialer with the number filled in, or an email app.
            startActivity(
                if (type == ContactType.EMAIL) Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$contact"))
                else Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact"))
            )
        }
        is ShiftRulesAndRegulationsUIModel -> AdditionalInfoRowItem(model) {}
        is SkillsItem -> ChipUIItem(model)
        is AgreementUIModel -> AssignmentAgreementItem(model) { webNavigator.loadData(requireContext(), it, getString(model.agreementTitleRes)) }
        is ShiftExtraDocumentsUIModel -> ExtraDocumentItem(model) { webNavigator.openUrl(requireContext(), it, model.title) }
        is ShiftDetailActionUIModel -> ShiftLevelActionItem(model, ::confirmAction)
        is ShiftDetailSubstituteActionUIModel -> ShiftLevelActionItem(ShiftDetailActionUIModel(ShiftLevelActionType.FindSubstitute())) {
            // The worker's open substitution request: its applicants and the link to share.
            findNavController().navigate(R.id.substitution_nav_graph, bundleOf("params" to ShiftSubstitutionPrams(params.matchId, model.sharableShiftLink)))
        }
        else -> null
    }

    private fun confirmAction(type: ShiftLevelActionType) {
        val action = if (type is ShiftLevelActionType.ApplicationCancellation) ShiftAction.CANCEL_APPLICATION else ShiftAction.CANCEL_SHIFT
        AlertDialog.Builder(requireContext())
            .setMessage(if (action == ShiftAction.CANCEL_SHIFT) R.string.cancel_shift_confirmation else R.string.cancel_application_confirmation)
            .setPositiveButton(R.string.yes) { _, _ -> viewModel.cancelShift(params.matchId, action) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun confirmCancelRequest() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.cancel_substitution_request_confirmation)
            .setPositiveButton(R.string.yes) { _, _ -> substitutionRequest.cancelSubstitutionRequest(params.matchId) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun addToCalendar(model: AddToCalendarUIModel) {
        val description = ShiftDescriptionForCalendar(model).createShiftDescription(requireContext())
        startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, model.startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, model.endMillis)
                .putExtra(CalendarContract.Events.TITLE, model.title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, model.address)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
        )
    }
}
