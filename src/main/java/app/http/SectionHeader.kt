package app.http

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import works.temper.designsystem.compose.theme.AppTheme

/**
 * A full-width section header: a row with the [image] icon and the [text] title, and the
 * [headline] below it (the source form of the compiled `showSectionHeader` in ComposeViewsKt.kt).
 */
@Composable
fun showSectionHeader(text: String, headline: String, image: Int, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.padding(bottom = AppTheme.dimens.spacing8), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(image), null, Modifier.size(AppTheme.dimens.iconSize), tint = AppTheme.colors.accent)
            Text(text, Modifier.padding(start = AppTheme.dimens.spacing12).fillMaxWidth(), style = AppTheme.typography.subtitle_Medium)
        }
        Text(headline, Modifier.fillMaxWidth(), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body2Regular)
    }
}
