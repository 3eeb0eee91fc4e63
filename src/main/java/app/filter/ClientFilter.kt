/*
 * Draws a one-line client filter bar in Compose, with a contacts icon, the filter's label text and
 * a small round close button inside a Surface. Tapping the row calls onClientFilterClicked, while
 * tapping the close button calls onClientFilterCleared instead. Two helpers convert an Android
 * KeyEvent into the Compose Key and KeyEventType types.
 */
package app.filter

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import filter.FilterClientSection
import widgets.Surface
import works.temper.temperAndroid.R
import works.temper.temperAndroid.theme.AppTheme
import works.temper.temperAndroid.theme.Shapes

@Composable
fun ClientFilterBar(
    modifier: Modifier = Modifier,
    data: FilterClientSection,
    onClientFilterClicked: () -> Unit,
    onClientFilterCleared: () -> Unit 
) {
    Surface(modifier, 2132017757) {
        // The 5 dp padding applies on all sides, and the theme padding is added on top of it at
        // the start and end.
        Row(
            modifier = Modifier
                .clickable { onClientFilterClicked() }
                .clip(Shapes.toolbarItem)
                .padding(5.dp)
                .padding(
                    start = AppTheme.sizes.padding,
                    end = AppTheme.sizes.padding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(15.dp),
                painter = painterResource(id = R.drawable.icon_contacts),
                tint = AppTheme.colors.textPrimary80,
                contentDescription = "clients",

                )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f lets the label take all the width left by the icons and spacers. A long
            // label is then cut to one line with an ellipsis, and the close button stays at the
            // end.
            Text(
                text = data.getLabelText(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typo.small,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The 15 dp circle is filled with the half-transparent background. The 4 dp inner
            // padding is applied after size, leaving 15 - 8 = 7 dp for the white close icon.
            Image(
                modifier = Modifier
                    .padding(0.dp)
                    .clip(
                        shape = RoundedCornerShape(20.dp),
                    )
                    .background(
                        shape = RoundedCornerShape(20.dp),
                        color = AppTheme.colors.textPrimary40.copy(alpha = 0.5f),
                    )
                    .size(15.dp)
                    .clickable {
                        // This clickable sits on the image itself, so a tap here is handled by the
                        // close button and does not also trigger the row's click.
                        onClientFilterCleared()
                    }
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.icon_close),
                colorFilter = ColorFilter.tint(Color.White),
                contentDescription = "clear filter button",
                
            )
        }
    }
}

/** Maps the platform key code of [event] to a Compose [Key]. */
fun getKey(event: KeyEvent): Key {
    return Key(event.keyCode)
}

/** Maps the platform action of [event] to a Compose [KeyEventType]. */
fun getType(event: KeyEvent): KeyEventType {
    // Actions other than down and up, such as ACTION_MULTIPLE, map to Unknown.
    return when (event.action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
}
