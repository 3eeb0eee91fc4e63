/*
 * Shows a ClientReport as a column of three texts (title, description and message), each resolved
 * against the current Android context and separated by spacer bars, with the message set apart in
 * a tinted rounded box. Separately, decodeJwtPayload splits a dotted token and Base64-decodes its
 * middle part; it shares no state with the composable.
 */
package app.profile.screens

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import dispute.review.ClientReport
import app.textfield.SpacerBar

@Composable
fun AccountInfoCard(
    modifier: Modifier = Modifier,
    info: ClientReport,
) {
    // Read once here for the title; the later texts read LocalContext.current again, which gives
    // the same context within this composition.
    val context = LocalContext.current

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = info.title.resolve(context),
            style = app.theme.AppTheme.typography.subtitle,
            color = app.theme.AppTheme.colors.onSurface
        )

        SpacerBar(modifier = Modifier.height(app.theme.AppTheme.spacing.extraSmall))

        Text(
            text = info.description.resolve(LocalContext.current),
            style = app.theme.AppTheme.typography.body,
            color = app.theme.AppTheme.colors.onSurfaceVariant,
        )

        SpacerBar(modifier = Modifier.height(app.theme.AppTheme.spacing.small))

        // RoundedCornerShape takes an Int here, so the corners are 4 percent of the size;
        // background comes before padding so the medium inset lies inside the tinted area.
        Text(
            text = info.message.resolve(LocalContext.current),
            style = app.theme.AppTheme.typography.caption,
            color = app.theme.AppTheme.colors.onSurfaceContainer,
            modifier = Modifier
                .fillMaxWidth()
                .background(app.theme.AppTheme.colors.surfaceContainer, RoundedCornerShape(4))
                .padding(app.theme.AppTheme.spacing.medium),
        )
    }
}

// Returns the decoded middle part of a three-part dotted token, or null when the token has another shape.
fun decodeJwtPayload(token: String?): String? {
    // Trailing empty pieces are dropped, so "a.b.c." still yields three parts, while "a.b" or
    // "a.b.c.d" fails the size check below; a null token returns null at once.
    val parts = token?.split(".")?.dropLastWhile { it.isEmpty() } ?: return null
    if (parts.size != 3) return null
    val payload = parts[1]
    // This uses the URL-safe Base64 alphabet. The bytes are read as a string in the platform's
    // default charset.
    val decodedBytes = Base64.decode(payload, Base64.URL_SAFE)
    return if (decodedBytes != null) String(decodedBytes) else ""
}
