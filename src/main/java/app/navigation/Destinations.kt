package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import work.temper.navigation.Transition
import work.temper.navigation.params.ClientLoginErrorParams
import work.temper.navigation.params.DocumentsVerificationParams
import work.temper.navigation.params.GetStartedParams
import work.temper.navigation.params.HomeParams
import work.temper.navigation.params.JobPageParams
import work.temper.navigation.params.Params
import work.temper.navigation.params.PayFineParams
import work.temper.navigation.params.SelsaDexParams
import work.temper.navigation.params.SetNewPasswordParams
import work.temper.navigation.params.ShiftDetailsParams
import work.temper.navigation.params.WebViewParams
import works.temper.temperAndroid.R

/** A screen of the main navigation graph (res/navigation/nav_graph_main.xml) and the params it opens with. */
abstract class Destination(@IdRes val destinationId: Int, val params: Params?) {
    val arguments: Bundle
        get() = bundleOf(PARAMS to params)

    companion object {
        /** The argument key under which each screen finds its params. */
        const val PARAMS = "params"
    }
}

class HomeDestination(params: HomeParams) : Destination(R.id.home, params)

class GetStartedDestination(params: GetStartedParams) : Destination(R.id.fragment_get_started, params)

class NavigateToClientLoginErrorAction(params: ClientLoginErrorParams) : Destination(R.id.clientLoginError, params)

object ShiftsNavigation : Destination(R.id.shifts, null)

class JobPageNavigation(params: JobPageParams) : Destination(R.id.jobPage, params)

class SetNewPasswordNavigation(params: SetNewPasswordParams) : Destination(R.id.set_new_password, params)

class ShiftDetailsNavigation(params: ShiftDetailsParams) : Destination(R.id.shiftDetails, params)

class LegacyShiftDetailsNavigation(params: ShiftDetailsParams) : Destination(R.id.shiftDetailsLegacy, params)

/** The V2 shift details, which planning's V2 event opens. */
class NewShiftDetailsNavigation(params: ShiftDetailsParams) : Destination(R.id.shiftDetailsV2, params)

class PayFineNavigation(params: PayFineParams) : Destination(R.id.payFine, params)

class PastShiftsNavigation(params: SelsaDexParams) : Destination(R.id.pastShifts, params)

class DocumentsVerificationNavigation(params: DocumentsVerificationParams) : Destination(R.id.doc_verification, params)

class WebViewNavigation(params: WebViewParams) : Destination(R.id.web_view, params)

/** Opens [destination]. With [Transition.NONE] it opens at once and replaces the launch placeholder; home replaces the home below. */
fun NavController.navigateTo(destination: Destination, transition: Transition = Transition.DEFAULT) {
    navigate(
        destination.destinationId,
        destination.arguments,
        navOptions {
            if (transition == Transition.NONE) {
                popUpTo(R.id.launch) { inclusive = true }
            } else {
                if (destination is HomeDestination) popUpTo(R.id.home) { inclusive = true }
                anim {
                    enter = android.R.anim.fade_in
                    exit = android.R.anim.fade_out
                    popEnter = android.R.anim.fade_in
                    popExit = android.R.anim.fade_out
                }
            }
        },
    )
}

/** Opens [destination] when [shouldNavigate] and the screen shown is not [targetDestinationId] already. */
fun NavController.navigateToTarget(destination: Destination, @IdRes targetDestinationId: Int, shouldNavigate: Boolean) {
    if (shouldNavigate && currentDestination?.id != targetDestinationId) {
        navigateTo(destination)
    }
}

/** Maps a route of the region's settings (a web address) to the screen that shows it. */
object DestinationMapper {
    fun map(route: String): Destination = WebViewNavigation(WebViewParams("", WebViewParams.LoadType.Url(route)))
}

/** The block-reason screen's way to the phone number screen (its graph's action; the tree holds no such graph). */
object AgreementDestination : Destination(R.id.action_agreementFragment_to_profilePhoneNumberFragment, null)

/** Opens [destination], taking the back stack down to [popUpTo] first. */
fun NavController.navigateTo(destination: Destination, @IdRes popUpTo: Int, inclusive: Boolean = false) {
    navigate(destination.destinationId, destination.arguments, navOptions { popUpTo(popUpTo) { this.inclusive = inclusive } })
}
