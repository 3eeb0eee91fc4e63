/*
 * Rule description with plain text that is not clickable. The text is resolved from its
 * TextResource and wrapped in a SpannableString, so it meets the same interface as linked
 * descriptions.
 */
package works.temper.regulations.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import works.temper.designsystem.common.TextResource

data class SimpleRuleDescription(
    override val subtitle: TextResource? = null,
    private val description: TextResource
) : RulesAndRegulationsContent.RuleDescription {
    override fun getDescription(context: Context): Spannable {
        return SpannableString.valueOf(
            description.getValue(context)
        )
    }
}
