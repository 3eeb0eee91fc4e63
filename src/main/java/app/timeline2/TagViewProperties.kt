/*
 * Bundles a tag's text, trailing drawable resource and two colors; EMPTY is a blank, fully
 * transparent tag.
 */
package app.timeline2

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class TagViewProperties(val text: String, @DrawableRes val trailingIcon: Int, val color: Color, val backgroundColor: Color, ) {
    companion object {
        val EMPTY = TagViewProperties("", 0, Color.Transparent, Color.Transparent)
    }
}
