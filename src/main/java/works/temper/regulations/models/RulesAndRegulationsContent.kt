/*
 * Sealed model of the rule list: a title with an icon, or a description from which each item
 * builds its text.
 */
package works.temper.regulations.models

import android.content.Context
import android.text.Spannable
import androidx.annotation.DrawableRes
import works.temper.designsystem.common.TextResource

sealed interface RulesAndRegulationsContent {
    data class RuleTitle(val text: TextResource, @DrawableRes val icon: Int) : RulesAndRegulationsContent

    sealed interface RuleDescription : RulesAndRegulationsContent {
        val subtitle: TextResource?

        fun getDescription(context: Context): Spannable
    }
}
