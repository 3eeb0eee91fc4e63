/*
 * Rule description whose text holds a link that runs clickAction when tapped.
 */
package works.temper.regulations.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import works.temper.designsystem.R
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.utils.SpannableTextHelper

data class RuleWithLinkDescription(
    override val subtitle: TextResource? = null,
    private val description: TextResource,
    private val linkText: TextResource,
    val clickAction: () -> Unit
) : RulesAndRegulationsContent.RuleDescription {
    override fun getDescription(context: Context): Spannable {
        val result = SpannableString.valueOf(description.getValue(context))
        val link = linkText.getValue(context)
        // The span covers the first occurrence of linkText; for description "Read the terms here"
        // and link "terms", start is 9 and the exclusive end is 14.
        val linkStart = result.indexOf(link)
        val linkEnd = linkStart + link.length

        // The link is coloured with the design system purple.
        SpannableTextHelper.setClickableSpannableText(
            context, result, linkStart, linkEnd,
            R.color.temper_purple, clickAction
        )
        return result
    }
}
