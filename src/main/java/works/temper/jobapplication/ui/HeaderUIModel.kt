/*
 * A header row with category text and string resource ids for its title and description.
 */
package works.temper.jobapplication.ui

import androidx.annotation.StringRes

data class HeaderUIModel(
    val categories: String,
    @StringRes val title: Int,
    @StringRes val description: Int
) : ExperienceUIModel()
