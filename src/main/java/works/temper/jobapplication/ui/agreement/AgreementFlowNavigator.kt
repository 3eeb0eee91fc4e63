/*
 * Decides from a deeplink's last path segment whether a screen is a block reason, and opens
 * AgreementFragment with the matching AgreementType as its params.
 */
package works.temper.jobapplication.ui.agreement

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import work.temper.navigation.params.AgreementParams
import work.temper.navigation.params.AgreementParams.AgreementType
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/** Opens the block-reason screen for the application steps that ApplyForShiftUseCase maps to a block reason. */
class AgreementFlowNavigator : FlowNavigator {

    /**
     * Only Deeplink screens count. The last segment of url_2 is looked up in types, so a path
     * ending in apply-for-shift-without-vat gives BEING_FREEFLEXER. An unknown segment or a
     * missing path gives null.
     */
    private fun type(screen: NavigationFlowScreen): AgreementType? =
        (screen as? NavigationFlowScreen.Deeplink)?.url_2?.lastPathSegment?.let { types[it] }

    /**
     * Claims exactly the screens that type() can map.
     */
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean = type(screen) != null

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        // Relies on shouldNavigate having accepted screen. For any other screen type() is null and
        // !! throws. The type reaches the fragment under the "params" key.
        val fragment = AgreementFragment().apply { arguments = bundleOf("params" to AgreementParams(type(screen)!!)) }
        context.supportFragmentManager.navigateAnimated(container = container, fragment = fragment, true)
    }

    private companion object {
        /**
         * Two segments, being-a-freeflexer and apply-for-shift-without-vat, map to the same
         * BEING_FREEFLEXER type.
         */
        val types = mapOf(
            "cancelling-application" to AgreementType.CANCELLING_APPLICATION,
            "being-a-freeflexer" to AgreementType.BEING_FREEFLEXER,
            "apply-for-shift-without-vat" to AgreementType.BEING_FREEFLEXER,
            "invalid-trial-and-vat" to AgreementType.INVALID_TRIAL_AND_VAT,
            "exceeded-maximum-work-hours-for-client" to AgreementType.MAXIMUM_HOURS,
            "applicant-is-blacklisted-for-client" to AgreementType.BLACK_LISTED_FOR_CLIENT,
            "applicant-is-blocked" to AgreementType.BLOCKED_BY_TEMPER,
        )
    }
}
