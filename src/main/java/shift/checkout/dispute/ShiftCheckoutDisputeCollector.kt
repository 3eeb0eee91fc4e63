/*
 * Takes values from the dispute screen's flows and applies them to that screen's UI, and the kind
 * given at construction decides how each value is cast and what it updates. Kind 0 fills the
 * compensation list, 1 returns the dispute result code through a navigation result, 2 enables or
 * disables the send button, 3 fills the shift overview, 4 navigates, and every other kind shows an
 * error snackbar. Each branch casts value to the type its flow carries, so pairing a collector
 * with a flow of another type throws ClassCastException.
 */
package shift.checkout.dispute

import formatting.AmountFormatter
import app.http.FragmentNavigation
import app.http.NavControllers
import app.navigation.NavActions
import app.navigation.ShiftCheckoutDisputeDirection
import snackbars.SnackbarUtils
import app.textfield.CalendarDateUtils
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import work.temper.navigation.params.ShiftCheckoutDisputeParams
import works.temper.designsystem.xml.snackbar.TemperSnackbar
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeFragment
import works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeViewModel

class ShiftCheckoutDisputeCollector(
  val fragment: ShiftCheckoutDisputeFragment,
  // Selects which of the fragment's flows this collector handles
  val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        fragment.compensationsAdapter.submitList(value as List<Nothing>)
      }
      1 -> {
        val result = value as ShiftCheckoutDisputeViewModel.CheckoutDisputeResult
        // The code is stored under shift_checkout_dispute_result_key, so whatever reads this
        // result must use the same key.
        NavActions.setResult(
          navController = FragmentNavigation.navController(fragment),
          key = "shift_checkout_dispute_result_key",
          result = result.code,
        )
      }
      2 -> {
        // The fragment's binding must be non-null whenever a value arrives, because the !! here
        // and in the branches below throws otherwise.
        fragment.binding!!.buttonSend.isEnabled = value as Boolean
      }
      3 -> {
        val overview = value as ShiftBriefOverview?
        if (overview != null) {
          val overviewView = fragment.binding!!.viewCheckoutOverview
          overviewView.setClientName(overview.clientName)
          overviewView.setJobCategory(overview.jobCategory)
          val currency = overview.currency
          // The hourly earnings are converted to Double and formatted as currency in the device's
          // default locale.
          overviewView.setHourlyAmount(AmountFormatter.format(
            currency,
            NumberFormat.getCurrencyInstance(Locale.getDefault()),
            overview.earningsPerHour.toDouble(),
            "format(...)",
          ))
          fragment.binding!!.viewCheckoutOverview.setLocation(overview.addressLat, overview.addressLong)
          fragment.binding!!.viewCheckoutOverview.setEmail(overview.clientEmail)
          fragment.binding!!.viewCheckoutOverview.setPhoneNumber(overview.clientPhone)
          // The date pattern comes from a string resource and is applied to the planned start and
          // end times as one range.
          val dateFormat = overviewView.context.getString(2132019551)
          overviewView.setDate(CalendarDateUtils.formatDateRange(dateFormat, overview.plannedStartTime, overview.plannedEndTime))
        }
      }
      4 -> {
        when (value as ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction) {
          ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.FINISH ->
            NavActions.finish(FragmentNavigation.navController(fragment))
          ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.BACK ->
            NavActions.navigateBack(FragmentNavigation.navController(fragment))
          ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.REVISION -> {
            val elteRen = fragment.viewModel.elteRen.value
            // REVISION navigation needs the view model's current elteRen, and while that value is
            // null the action is dropped without navigating.
            if (elteRen != null) {
              NavActions.navigate(
                NavControllers.find(fragment),
                ShiftCheckoutDisputeDirection(
                  ShiftCheckoutDisputeParams(
                    ShiftCheckoutDisputeParams.ScreenType.FREEFLEXER_REVISION,
                    elteRen,
                  ),
                ),
              )
            }
          }
        }
      }
      else -> {
        // Kinds 5 and above also land here, and only GENERIC has a branch, which shows an error
        // snackbar on the binding's root view.
        when (value as ShiftCheckoutDisputeViewModel.DisputeErrorType) {
          ShiftCheckoutDisputeViewModel.DisputeErrorType.GENERIC -> {
            val root = fragment.binding!!.root
            val message = fragment.getString(2132019743)
            SnackbarUtils.create(root, message, "", null, null, null, 0, TemperSnackbar.Type.ERROR).show()
          }
        }
      }
    }
  }
}
