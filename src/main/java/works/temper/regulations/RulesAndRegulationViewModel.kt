/*
 * Builds the ordered list of rule sections shown on a rules-and-regulations screen, exposes it as
 * a state flow, and sends navigation directions through a separate channel. A caller must invoke
 * initWithExtras first: it stores the dynamic values that several section builders read, then
 * launches a coroutine that assembles every section, suspending once to fetch region settings for
 * the no-show fee. Click actions stored inside link descriptions call back into this view model,
 * which turns them into directions for the screen to collect. Until that coroutine finishes, state
 * holds an empty list.
 */
package works.temper.regulations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import javax.inject.Inject
import works.temper.designsystem.common.TextResource
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.localisation.R
import works.temper.regulations.models.RuleWithLinkDescription
import works.temper.regulations.models.RulesAndRegulationsContent
import works.temper.regulations.models.RulesAndRegulationsDynamicValues
import works.temper.regulations.models.SimpleRuleDescription
import works.temper.designsystem.R as DesignR

class RulesAndRegulationViewModel @Inject constructor(
    private val regionSettingsProvider: RegionSettingsProvider
) : ViewModel() {

    /**
     * Set only by initWithExtras; any builder or click handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dynamicValues: RulesAndRegulationsDynamicValues

    private val _state = MutableStateFlow<List<RulesAndRegulationsContent>>(listOf())
    /**
     * Exposed as a plain Flow so collectors cannot assign a value; only
     * createRulesAndRegulationsContent's result ever replaces the initial empty list.
     */
    val state: Flow<List<RulesAndRegulationsContent>> = _state

    /**
     * CONFLATED keeps just the newest unconsumed direction, so a second tap before collection
     * replaces the first, and trySend never suspends.
     */
    private val _navigateTo = Channel<RulesAndRegulationDirections>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each direction to one collector only, so it is not replayed to a later
     * subscriber.
     */
    val navigateTo = _navigateTo.receiveAsFlow()

    /**
     * Each call replaces the stored values and launches a separate rebuild; if calls overlap,
     * whichever rebuild finishes last sets state.
     */
    fun initWithExtras(dynamicValues: RulesAndRegulationsDynamicValues) {
        this.dynamicValues = dynamicValues
        viewModelScope.launch {
            _state.value = createRulesAndRegulationsContent()
        }
    }

    /**
     * Screen order follows the order of the plus calls: the legend, then each section as a title
     * followed by one or more descriptions. Every builder runs eagerly as an argument, in that
     * order, and only createNoShow suspends.
     */
    private suspend fun createRulesAndRegulationsContent(): List<RulesAndRegulationsContent> {
        return listOf(
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.rules_and_regulations_legend_description)
            )
        ).asSequence()
            .plus(createPaymentTerms())
            .plus(createCancellationPolicy())
            .plus(createNoShow())
            .plus(createFreeSecurity())
            .plus(createFlexibleStart())
            .plus(createSubstitution())
            .plus(createSharedTips())
            .plus(createBreakBetweenShifts())
            .toList()
    }

    /**
     * The client-pay text nests a plural resource chosen by clientPaymentTerm, so a term of 14
     * selects the plural form for the count 14 inside the outer string.
     */
    private fun createPaymentTerms(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_payment_terms),
                icon = DesignR.drawable.ic_payment_money,
            ),
            SimpleRuleDescription(
                subtitle = TextResource.StringResource(R.string.shift_checkout_regular_pay_title),
                description = TextResource.StringResource(
                    R.string.payments_description_client_pays,
                    TextResource.PluralResource(
                        R.plurals.conditions_redesign_direct_payment_term,
                        dynamicValues.clientPaymentTerm
                    )
                )
            ),
            SimpleRuleDescription(
                subtitle = TextResource.StringResource(R.string.shift_checkout_fast_pay_title),
                description = TextResource.StringResource(R.string.payments_description_direct_payment)
            )
        )
    }

    private fun createCancellationPolicy(): List<RulesAndRegulationsContent> {
        // The description depends on the value type: shift values get a tappable link that may
        // open cancellation details, while job values get plain text with no link.
        val rulesDescription = when (dynamicValues) {
            is RulesAndRegulationsDynamicValues.ShiftRulesAndRegulationsValues ->
                RuleWithLinkDescription(
                    description = TextResource.StringResource(R.string.cancellation_policy_description_with_link),
                    linkText = TextResource.StringResource(R.string.cancellation_policy_link_text),
                    clickAction = { openMoreDetailsAboutCancellation() }
                )

            is RulesAndRegulationsDynamicValues.JobRulesAndRegulationsValues ->
                SimpleRuleDescription(
                    description = TextResource.StringResource(R.string.cancellation_policy_description)
                )
        }
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_cancellation_policy),
                icon = DesignR.drawable.ic_shift_cancellation
            ),
            rulesDescription
        )
    }

    /**
     * Suspends on the region settings lookup; Currency.getInstance throws IllegalArgumentException
     * if currencyCode is not a valid ISO 4217 code.
     */
    private suspend fun createNoShow(): List<RulesAndRegulationsContent> {
        val currentRegionSettings = regionSettingsProvider.getRegionSettings()
        val price = currentRegionSettings.noShowFeeAmount.toDouble()
        val strCurrency = Currency.getInstance(currentRegionSettings.currencyCode)
        // The formatter uses the device's default locale for symbol placement and allows no
        // fraction digits, so a fee of 25.5 is rounded half-even to 26 whole units.
        val currencyInstance = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 0
            currency = Currency.getInstance(strCurrency.currencyCode)
        }
        val formattedPrice = currencyInstance.format(price)
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_no_show_policy),
                icon = DesignR.drawable.ic_cancellation_ff
            ),
            SimpleRuleDescription(
                subtitle = TextResource.StringResource(R.string.compensation_subtitle, formattedPrice),
                description = TextResource.StringResource(R.string.compensation_description)
            )
        )
    }

    /**
     * Unlike the cancellation section, this link is shown for both shift and job values.
     */
    private fun createFreeSecurity(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_free_security),
                icon = DesignR.drawable.ic_free_security
            ),
            RuleWithLinkDescription(
                description = TextResource.StringResource(R.string.free_security_description),
                linkText = TextResource.StringResource(R.string.free_security_link_text),
                clickAction = ::openMoreDetailsAboutFreeSecurity
            )
        )
    }

    private fun createFlexibleStart(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.flexible_time_title),
                icon = DesignR.drawable.ic_cancellation_ff
            ),
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.flexible_time_description_1)
            ),
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.flexible_time_description_2)
            )
        )
    }

    private fun createSubstitution(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_substitution),
                icon = DesignR.drawable.ic_substitution
            ),
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.substitution_description)
            )
        )
    }

    private fun createSharedTips(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.conditions_redesign_shared_tips),
                icon = DesignR.drawable.ic_sharing_tips
            ),
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.shared_tips_description)
            )
        )
    }

    private fun createBreakBetweenShifts(): List<RulesAndRegulationsContent> {
        return listOf(
            RulesAndRegulationsContent.RuleTitle(
                text = TextResource.StringResource(R.string.break_shifts_title),
                icon = DesignR.drawable.ic_break_required
            ),
            SimpleRuleDescription(
                description = TextResource.StringResource(R.string.break_shifts_description)
            )
        )
    }

    /**
     * The Boolean result of trySend is ignored, and on a conflated channel that is still open the
     * send does not fail.
     */
    private fun openMoreDetailsAboutFreeSecurity() {
        _navigateTo.trySend(RulesAndRegulationDirections.MoreDetailsAboutFreeSecurity)
    }

    /**
     * A tap does nothing for job values or when assignmentAgreementContent is null, so the link
     * can be shown and still have no effect.
     */
    private fun openMoreDetailsAboutCancellation() {
        (dynamicValues as? RulesAndRegulationsDynamicValues.ShiftRulesAndRegulationsValues)?.let {
            it.assignmentAgreementContent?.let { assignmentAgreementContent ->
                _navigateTo.trySend(
                    RulesAndRegulationDirections.MoreDetailsAboutCancellation(
                        assignmentAgreementContent
                    )
                )
            }
        }
    }

    /**
     * These are the values emitted on navigateTo; the cancellation case carries the agreement
     * content string for the destination screen.
     */
    sealed class RulesAndRegulationDirections {
        object MoreDetailsAboutFreeSecurity : RulesAndRegulationDirections()

        data class MoreDetailsAboutCancellation(
            val assignmentAgreementContent: String
        ) : RulesAndRegulationDirections()
    }
}
