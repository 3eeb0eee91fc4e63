/*
 * Receives each shift-details state and picks what to do by the state's type. A loaded state
 * becomes list items, one per UI model the item mapper knows, and any other model is dropped. A
 * substitution model goes into the compose view under the list. An error state gets a retry
 * action. A cancellation shows a toast and then navigates back. The list items start intents for
 * the map, dialer, email and calendar, open the web view, or ask the fragment to confirm a
 * cancellation.
 */
package shiftdetail

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.widget.Toast
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.core.view.isVisible
import app.http.FragmentNavigation
import app.navigation.NavActions
import com.xwray.groupie.Item
import premium.pricing.CertificatesOverviewUiState
import premium.pricing.PricingComposeItem
import shift.model.ResourceHeaderItem
import shift.model.ShiftDetailHeaderUIModel
import shift.model.ShiftDetailSubstituteActionUIModel
import shift.model.ShiftEarningsUIModel
import shift.model.ShiftExtraDocumentsUIModel
import shift.model.ShiftLocationUIModel
import shift.model.ShiftRulesAndRegulationsUIModel
import shift.model.SkillsItem
import shiftdetail.ui.ErrorStateWithType
import shiftdetail.ui.NoErrorState
import shiftdetail.ui.ShiftDetailsLoaded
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
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.items.AddToCalendarItem
import works.temper.shiftdetail.ui.items.AppliedInformationItem
import works.temper.shiftdetail.ui.items.ShiftDescriptionItem
import works.temper.shiftdetail.ui.items.ShiftDetailHeaderItem
import works.temper.shiftdetail.ui.items.ShiftEarningsItem
import works.temper.shiftdetail.ui.shiftdetail.ShiftCancelled
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailSubstitutionActionContent
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailViewModel.ShiftAction
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AddToCalendarUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AgreementUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AppliedInformationUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftContactPersonUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionForCalendar
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDetailActionUIModel
import works.temper.temperAndroid.TemperApplication
import works.temper.webview.navigator.WebViewNavigator

/**
 * Renders the shift details' state on [fragment] ([kind] 0, its view model's `uiState`): the
 * placeholders while loading, each section of a loaded shift with its list item (the address opens
 * the map, the contact person the dialer, add to calendar the calendar, the documents and agreement
 * the web view, the footer action asks to confirm the cancellation), the substitution action below
 * the list, the error state with its retry, and a cancelled shift closes the page.
 */
class ShiftDetailCallback(private val fragment: ShiftDetailFragment, private val kind: Int) : Function1<Any?, Unit> {

    /**
     * The value is untyped, so each branch is chosen by type. Any other value changes only the
     * error view's visibility.
     */
    override fun invoke(value: Any?) {
        // Without a binding, the state is dropped and nothing is touched.
        val binding = fragment.binding ?: return
        // This is set before the when, so every state except an error hides the error view.
        binding.errorState.isVisible = value is ErrorStateWithType
        when (value) {
            NoErrorState.INSTANCE -> fragment.updateItems(isLoading = true)
            is ShiftDetailsLoaded -> {
                // The models keep their order. Models with no matching item are left out.
                fragment.adapter.submitItems(value.uiModels.mapNotNull(::item))
                // Only the first substitution model is shown.
                val substitution = value.uiModels.filterIsInstance<ShiftDetailSubstituteActionUIModel>().firstOrNull()
                // Hiding the view when there is no substitution model clears the action a previous
                // state left behind.
                binding.composeView.isVisible = substitution != null
                if (substitution != null) {
                    binding.composeView.setContent {
                        ShiftDetailSubstitutionActionContent(fragment, substitution).invoke(d_2.of(currentComposer), 0)
                    }
                }
            }
            is ErrorStateWithType -> {
                binding.errorState.setErrorType(value.errorType)
                // Each error state sets a new retry action, replacing the last one.
                binding.errorState.setRetryAction { shiftdetail.ui.ShiftDetailAction(fragment, 0).invoke() }
            }
            is ShiftCancelled -> {
                // CANCEL_SHIFT gets the shift-cancelled text. Any other action gets the
                // application-cancelled text.
                Toast.makeText(
                    fragment.requireContext(),
                    if (value.shiftAction == ShiftAction.CANCEL_SHIFT) R.string.shift_cancelled else R.string.application_cancelled,
                    Toast.LENGTH_SHORT,
                ).show()
                // The toast is made before leaving, while the fragment can still give a context.
                NavActions.navigateBack(FragmentNavigation.navController(fragment))
            }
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
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(clientName)})")))
        }
        is ShiftContactPersonUIModel -> ContactPersonItem(model) { contact, type ->
            // The dialer with the number filled in, or an email app.
            fragment.startActivity(
                if (type == ContactType.EMAIL) Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$contact"))
                else Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact"))
            )
        }
        is ShiftRulesAndRegulationsUIModel -> AdditionalInfoRowItem(model) {}
        is SkillsItem -> ChipUIItem(model)
        is CertificatesOverviewUiState -> PricingComposeItem(model)
        is AgreementUIModel -> AssignmentAgreementItem(model) {
            // What the item hands back is loaded into the web view as data rather than opened as a
            // URL. Its title comes from the agreement's string resource.
            webNavigator().loadData(fragment.requireContext(), it, fragment.getString(model.agreementTitleRes))
        }
        is ShiftExtraDocumentsUIModel -> ExtraDocumentItem(model) { webNavigator().openUrl(fragment.requireContext(), it, model.title) }
        is ShiftDetailActionUIModel -> ShiftLevelActionItem(model) { type ->
            if (type is ShiftLevelActionType.ApplicationCancellation) {
                // The action passed here is the one the fragment runs once the worker confirms.
                fragment.showConfirmDialog(fragment.getString(R.string.cancel_application_confirmation), ShiftAction.CANCEL_APPLICATION)
            } else {
                // Any action type other than application cancellation asks to cancel the whole
                // shift.
                fragment.showConfirmDialog(fragment.getString(R.string.cancel_shift_confirmation), ShiftAction.CANCEL_SHIFT)
            }
        }
        else -> null
    }

    /**
     * The navigator is looked up in the application on every use. If none is registered, !! throws
     * a NullPointerException.
     */
    private fun webNavigator(): WebViewNavigator =
        (fragment.requireActivity().application as TemperApplication).get(WebViewNavigator::class.java)!!

    /**
     * Opens the calendar's new-event screen filled in from the model. The event is saved only if
     * the worker confirms it there.
     */
    private fun addToCalendar(model: AddToCalendarUIModel) {
        val description = ShiftDescriptionForCalendar(model).createShiftDescription(fragment.requireContext())
        // Begin and end time are passed in epoch milliseconds, as these extras require. With no
        // app that handles ACTION_INSERT, startActivity throws ActivityNotFoundException.
        fragment.startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, model.startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, model.endMillis)
                .putExtra(CalendarContract.Events.TITLE, model.title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, model.address)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
        )
    }
}
