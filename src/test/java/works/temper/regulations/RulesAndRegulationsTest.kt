/*
 * Builds the rules-and-regulations content through the view model with a RegionSettingsProvider
 * and checks it both as data and as bound list items. The content helper passes in the dynamic
 * values, then pumps the main looper until the state flow holds a non-empty list or ten seconds
 * have gone by, so on timeout it returns an empty list. The shift test checks the titles in order,
 * the no-show fee taken from the Netherlands settings, the cancellation link that emits a
 * navigation event, and a bound title row. The job test counts the descriptions that carry a link.
 */
package works.temper.regulations

import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.widget.TextView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import regionsettings.netherlandsRegionSettings
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.regulations.RulesAndRegulationViewModel.RulesAndRegulationDirections
import works.temper.regulations.databinding.ItemRulesAndRegulationsDescriptionBinding
import works.temper.regulations.databinding.ItemRulesAndRegulationsTitleBinding
import works.temper.regulations.items.RuleDescriptionItem
import works.temper.regulations.items.RuleTitleItem
import works.temper.regulations.models.RuleWithLinkDescription
import works.temper.regulations.models.RulesAndRegulationsContent
import works.temper.regulations.models.RulesAndRegulationsDynamicValues

/** The rules and regulations sheet's content, from the region's settings, and its links. */
@RunWith(RobolectricTestRunner::class)
class RulesAndRegulationsTest {

    /**
     * Each test builds its own view model from this application context, and the bindings are
     * inflated from it as well.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The content is built on the main looper, after the region settings are read. */
    private fun content(values: RulesAndRegulationsDynamicValues, viewModel: RulesAndRegulationViewModel): List<RulesAndRegulationsContent> {
        viewModel.initWithExtras(values)
        // The cast treats state as a StateFlow so that its current value can be polled without
        // collecting.
        val state = viewModel.state as StateFlow<List<RulesAndRegulationsContent>>
        val end = System.currentTimeMillis() + 10_000
        // The loop ends at the first non-empty list or after ten seconds, whichever comes first;
        // each pass idles the main looper and then sleeps 10 ms.
        while (state.value.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun sheetListsTheRulesWithTheRegionsNoShowFeeAndTheAgreementLink() {
        val viewModel = RulesAndRegulationViewModel(RegionSettingsProvider(context))
        // Shift values carry 14 and the agreement HTML, and the agreement is what the cancellation
        // link later sends to navigation.
        val rules = content(RulesAndRegulationsDynamicValues.ShiftRulesAndRegulationsValues(14, "<p>agreement</p>"), viewModel)

        val titles = rules.filterIsInstance<RulesAndRegulationsContent.RuleTitle>().map { it.text.getValue(context) }
        // Eight titles in this exact order; the list holds the titles only, with the descriptions
        // filtered out.
        assertEquals(listOf("Payment terms", "Cancellation policy", "No-show policy", "Free insurance", "Flexible start",
            "Substitution", "Shared tips", "Break between shifts"), titles)
        val fee = netherlandsRegionSettings().noShowFeeAmount.toDouble().toInt().toString()
        // single throws unless exactly one description subtitle starts with Compensation, and that
        // subtitle must contain both the fee and the euro sign.
        val compensation = rules.filterIsInstance<RulesAndRegulationsContent.RuleDescription>()
            .mapNotNull { it.subtitle?.getValue(context) }.single { it.startsWith("Compensation") }
        assertTrue(compensation, compensation.contains(fee) && compensation.contains("€"))

        // The cancellation rule's link opens the shift's agreement.
        val cancellation = rules[rules.indexOfFirst { it is RulesAndRegulationsContent.RuleTitle && it.text.getValue(context) == "Cancellation policy" } + 1]
        val binding = ItemRulesAndRegulationsDescriptionBinding.inflate(LayoutInflater.from(context))
        // The item right after the Cancellation policy title is cast to RuleWithLinkDescription,
        // so the test fails here if that description carries no link.
        RuleDescriptionItem(cancellation as RuleWithLinkDescription).bind(binding, 0)
        val text = binding.description.text as android.text.Spanned
        // The description text must hold exactly one ClickableSpan. Clicking it makes the view
        // model emit on navigateTo, and first() waits up to five seconds for that event.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(binding.description)
        assertEquals(RulesAndRegulationDirections.MoreDetailsAboutCancellation("<p>agreement</p>"),
            runBlocking { withTimeout(5_000) { viewModel.navigateTo.first() } })

        val title = ItemRulesAndRegulationsTitleBinding.inflate(LayoutInflater.from(context))
        // Index 1 holds the first title, Payment terms, so the item at index 0 is not a title.
        RuleTitleItem(rules[1] as RulesAndRegulationsContent.RuleTitle).bind(title, 0)
        assertEquals("Payment terms", (title.root as TextView).text.toString())
    }

    @Test
    fun aJobsSheetShowsTheCancellationPolicyWithoutALink() {
        // Job values carry only the number and no agreement HTML, unlike the shift values above.
        val rules = content(RulesAndRegulationsDynamicValues.JobRulesAndRegulationsValues(14),
            RulesAndRegulationViewModel(RegionSettingsProvider(context)))
        assertEquals(1, rules.count { it is RuleWithLinkDescription })
    }
}
