/*
 * Supplies a fixed button body for a Row scope: a pen icon at the Material 3 button icon size, a
 * spacer of the standard icon spacing, then a text label in the theme's title1 style.
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppTypography

/**
 * A single shared lambda, so every button using it shows the same icon and text. The icon has no
 * content description, which leaves the label as the text accessibility services read.
 */
internal object ButtonContent {
    /**
     * Button content: an icon followed by a label.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.pen_has_tip),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.buttonText),
            style = LocalAppTypography.current.title1,
        )
    }
}
