package works.temper.designsystem.xml.groupie.items.selection

import androidx.annotation.StringRes

/** A selection row's title: given text, or a string resource read when the row binds. */
sealed class SelectionItemTitle {
    data class TitleString(val title: String) : SelectionItemTitle()
    data class TitleResString(@StringRes val title: Int) : SelectionItemTitle()
}
