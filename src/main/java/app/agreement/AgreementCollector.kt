/*
 * Turns each flow value into UI work for the agreement screen. In mode 0 a value is cast to
 * AgreementEvent and handled as a one-off action: open a URL, navigate, open Intercom or go back.
 * In any other mode it is cast to State, and its type and country pick the texts written into the
 * fragment's binding. A value of the wrong kind for the mode fails its cast with
 * ClassCastException.
 */
package app.agreement

import android.view.View
import app.http.UrlLauncher
import app.http.navController
import app.navigation.AgreementDestination
import app.navigation.navigateTo
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.FlowCollector
import work.temper.navigation.params.AgreementParams.AgreementType
import works.temper.quatavan.core.SupportedCountry
import works.temper.temperAndroid.R
import works.temper.jobapplication.ui.agreement.AgreementFragment

/**
 * Collects either agreement events (mode 0) or the agreement screen state (any other mode).
 */
class AgreementCollector(
    private val fragment: AgreementFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Runs once per emission and keeps no state between calls, so the result depends only on mode
     * and value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only MaximumHoursReached and three AgreementAction values are handled, and any
                // other event throws NoWhenBranchMatchedException.
                when (val event = value as AgreementEvent) {
                    is MaximumHoursReached -> UrlLauncher.openUrl(fragment.requireActivity(), event.url)
                    AgreementAction.beingFreeflexer -> {
                        fragment.navController().navigateTo(
                            AgreementDestination,
                            popUpTo = R.id.action_agreementFragment_to_profilePhoneNumberFragment,
                            inclusive = true
                        )
                    }
                    AgreementAction.defaultAction -> {
                        // The unidentified-user login comes before present(), since the Intercom
                        // messenger needs a registered user to open.
                        Intercom.client().loginUnidentifiedUser()
                        Intercom.client().present()
                    }
                    AgreementAction.invalidTrialAndVat -> {
                        // The screen is an application step, which no NavController holds: back closes it.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val state = value as State
                val type = state.type
                val country = state.supportedCountry

                // Each of the five texts is null when type is null, because let is skipped.
                // Otherwise the chosen integer, or null, goes to stringOrNull, and only
                // CANCELLING_APPLICATION picks a caption.
                val caption = type?.let {
                    fragment.stringOrNull(
                        when (it) {
                            AgreementType.CANCELLING_APPLICATION -> 2132019849
                            else -> null
                        }
                    )
                }
                // Example: BEING_FREEFLEXER outside NETHERLANDS passes null here, while in the
                // Netherlands it gets a value. CANCELLING_APPLICATION, BLACK_LISTED_FOR_CLIENT and
                // BLOCKED_BY_TEMPER also pass null.
                val buttonText = type?.let {
                    fragment.stringOrNull(
                        when (it) {
                            AgreementType.BEING_FREEFLEXER ->
                                if (country == SupportedCountry.NETHERLANDS) 2132019843 else null
                            AgreementType.INVALID_TRIAL_AND_VAT -> 2132019597
                            AgreementType.MAXIMUM_HOURS -> 2132019891
                            else -> null
                        }
                    )
                }
                // This when has no else branch, so it must cover every AgreementType, as must
                // those for body and positiveButton; a new type without a branch stops
                // compilation.
                val title = type?.let {
                    fragment.stringOrNull(
                        when (it) {
                            AgreementType.CANCELLING_APPLICATION -> 2132019851
                            AgreementType.BEING_FREEFLEXER -> 2132019844
                            AgreementType.INVALID_TRIAL_AND_VAT -> 2132019973
                            AgreementType.MAXIMUM_HOURS -> 2132019892
                            AgreementType.BLACK_LISTED_FOR_CLIENT -> 2132019846
                            AgreementType.BLOCKED_BY_TEMPER -> 2132019924
                        }
                    )
                }
                val body = type?.let {
                    fragment.stringOrNull(
                        when (it) {
                            AgreementType.CANCELLING_APPLICATION -> 2132019850
                            AgreementType.BEING_FREEFLEXER ->
                                if (country == SupportedCountry.NETHERLANDS) 2132019823 else null
                            AgreementType.INVALID_TRIAL_AND_VAT -> 2132019972
                            AgreementType.MAXIMUM_HOURS -> 2132019890
                            AgreementType.BLACK_LISTED_FOR_CLIENT -> 2132019845
                            AgreementType.BLOCKED_BY_TEMPER -> 2132019923
                        }
                    )
                }
                val positiveButton = type?.let {
                    fragment.stringOrNull(
                        when (it) {
                            AgreementType.CANCELLING_APPLICATION -> 2132017464
                            AgreementType.BEING_FREEFLEXER -> 2132019982
                            AgreementType.INVALID_TRIAL_AND_VAT -> 2132019971
                            AgreementType.MAXIMUM_HOURS,
                            AgreementType.BLACK_LISTED_FOR_CLIENT -> 2132019597
                            AgreementType.BLOCKED_BY_TEMPER -> 2132017408
                        }
                    )
                }

                // binding!! throws NullPointerException when the binding is null, so State values
                // must arrive only while it is set.
                fragment.binding!!.apply {
                    // Visibility follows nullness alone: a null caption or buttonText hides its
                    // view with GONE.
                    tvCaption.visibility = caption?.let { View.VISIBLE } ?: View.GONE
                    this.btnMoreInfo.visibility = buttonText?.let { View.VISIBLE } ?: View.GONE
                    tvCaption.text = caption
                    btnMoreInfo.text = buttonText

                    // Title, description and action button are never hidden, and a null value is
                    // assigned as their text as is.
                    tvTitle.text = title
                    tvDescription.text = body

                    btnAction.text = positiveButton
                }
            }
        }
    }
}
