/*
 * Pairs a drawable resource ID for an icon with a text label.
 */
package profile2

import androidx.annotation.DrawableRes

data class ProfileStatisticUiModel(
    @DrawableRes val icon: Int,
    val label: String
)
