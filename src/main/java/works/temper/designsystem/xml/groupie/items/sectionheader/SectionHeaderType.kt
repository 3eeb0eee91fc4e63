package works.temper.designsystem.xml.groupie.items.sectionheader

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each subtype needs its own branch in HeaderItem.bind. WithIcon compares onIconClicked by
 * function object equality, so two separately created lambdas make otherwise identical instances
 * unequal.
 */
sealed class SectionHeaderType {
    /**
     * Simple text-only header
     * */
    data class Default(
        @StringRes val textResId: Int
    ) : SectionHeaderType()

    /**
     * A header which text has an argument, e.g. "Payments (25$)" - when the argument and the
     * text are translated separately.
     *
     * @param textResId - a string resource in a format, e.g. "Payments (%1$s)"
     * @param formatArg - the argument value, should be pre-formatted if needed
     * */
    data class WithArgs(
        @StringRes val textResId: Int,
        val formatArg: String,
    ) : SectionHeaderType()

    /**
     * Use this header when you need an icon next to the title, e.g. to show an
     * extra information dialog by clicking on the icon.
     * @param textResId - the title
     * @param icon - the resource of the drawable
     * @param onIconClicked - icon click listener (functionality, e.g. show a dialog)
     * */
    data class WithIcon(
        @StringRes val textResId: Int,
        @DrawableRes val icon: Int,
        val onIconClicked: () -> Unit,
    ) : SectionHeaderType()
}
