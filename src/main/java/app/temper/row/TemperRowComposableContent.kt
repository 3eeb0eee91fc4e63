/*
 * Describes a row whose leading and trailing icons can each be a drawable id or a composable
 * lambda, plus a title and description. Only title has no default, and the trailing icon defaults
 * to a chevron drawable.
 */
package app.temper.row

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

data class TemperRowComposableContent(
    @DrawableRes val leadingIconRes: Int? = null,
    val leadingIconComposable: (@Composable () -> Unit)? = null,
    @DrawableRes val trailingIconRes: Int? = R.drawable.temper_ic_chevron_right,
    val trailingIconComposable: (@Composable () -> Unit)? = null,
    val title: String?,
    val description: String? = null,
)
