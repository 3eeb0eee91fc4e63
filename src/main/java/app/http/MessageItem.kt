/*
 * Draws one inbox message as a clickable row: an optional selection checkbox, a circular picture
 * with a type badge, then a title line with a date label and a body preview of up to two lines.
 * The row holds no state of its own and reports taps and checkbox changes only through its two
 * callbacks, so the caller owns selection and read state. A small extension at the end tells
 * whether an annotated string carries a link annotation over its text.
 */
package app.http

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.designsystem.LocalColors
import app.inbox.model.InboxMessage2
import app.inbox.model.MessageType
import app.theme.AppThemeProvider
import app.textfield.CalendarDateUtils
import app.textfield.SpacerBar
import coil.compose.AsyncImage
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * Passing checked as null hides the checkbox. True or false shows it in that state, and
 * onCheckedStateChange receives the message with the new value.
 */
@Composable
fun MessageRow(
    modifier: Modifier = Modifier,
    message: InboxMessage2,
    checked: Boolean? = null,
    onMessageClick: (InboxMessage2) -> Unit,
    onCheckedStateChange: (InboxMessage2, Boolean) -> Unit
) {
    // Read once and used twice: for the row background, and, negated, for the date label.
    val isUnread = message.isUnread
    // Modifier order matters here: background and clickable come before padding, so the colored
    // and tappable area includes the padded edges. Unread rows get surface and read rows get
    // surfaceHighlight.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = 76.dp)
            .background(
                if (isUnread) LocalColors.current.surface else LocalColors.current.surfaceHighlight,
                RectangleShape
            )
            .clickable { onMessageClick(message) }
            .padding(
                vertical = AppThemeProvider.dimens.verticalPadding,
                horizontal = AppThemeProvider.dimens.contentSpacing
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox does not toggle itself. Its new value only goes to the callback, so the
        // caller must recompose the row with the updated checked value.
        if (checked != null) {
            SelectionCheckbox(
                Modifier.size(24.dp),
                checked,
                { onCheckedStateChange(message, it) }
            )
        }
        Box {
            // The same drawable is used as the placeholder while loading and on failure. Crop
            // together with the circle clip fills the 54dp circle without distortion.
            AsyncImage(
                model = message.pictureUrl,
                contentDescription = "message picture",
                modifier = Modifier
                    .size(54.dp, 54.dp)
                    .clip(CircleShape),
                placeholder = painterResource(2131232003),
                error = painterResource(2131232003),
                contentScale = ContentScale.Crop
            )
            // Badge in the bottom end corner showing the message type
            val iconRes = when (message.type) {
                // This when is used as an expression and has no else branch, so adding a
                // MessageType value fails to compile until it gets an icon. UNKNOWN shares its
                // icon with CLIENT_DECLINED_CHECKOUT.
                MessageType.FF_ACCEPTED_AS_SUBSTITUTE,
                MessageType.FF_ACCEPTED_FOR_SHIFT -> 2131231723
                MessageType.SUBSTITUTE_APPLIED_FOR_FF_REQUEST -> 2131231950
                MessageType.CLIENT_DECLINED_CHECKOUT,
                MessageType.UNKNOWN -> 2131231734
                MessageType.CLIENT_INVITED_FF_TO_SHIFT -> 2131231712
                MessageType.CLIENT_CANCELLED_SHIFT -> 2131231756
            }
            // The badge is clipped to a circle before the background is drawn, so the rectangular
            // background shows only as a circle. The 3dp padding after the border insets the icon
            // inside the 1dp ring.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "message icon",
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(AppThemeProvider.colors.surface, RectangleShape)
                    .border(1.dp, AppThemeProvider.colors.outline, CircleShape)
                    .padding(3.dp, 3.dp),
                contentScale = ContentScale.Crop
            )
        }
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title whatever width the spacer and date label leave. It
                // ellipsizes on one line instead of pushing the date out of the row.
                Text(
                    text = message.title,
                    modifier = Modifier.weight(1f),
                    color = AppThemeProvider.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppThemeProvider.typography.subtitle
                )
                SpacerBar(Modifier.width(8.dp))

                val context = LocalContext.current

                // Reads the current time on every call, so the label is relative to the moment of
                // composition and changes only when the row recomposes.
                fun getDateText(date: OffsetDateTime): String {
                    val now = OffsetDateTime.now()
                    val builder = DateTimeFormatterBuilder()
                    return when {
                        // A date on the same day shows 24-hour time, so a message at 14:05 today
                        // shows "14:05".
                        CalendarDateUtils.isToday(date, now) -> {
                            builder.appendPattern("HH:mm")
                            builder.toFormatter(Locale.getDefault()).format(date)
                        }
                        // A date on the previous day shows a localized string resource instead of
                        // a time.
                        CalendarDateUtils.isYesterday(date, now) -> {
                            context.getString(R.string.messages_date_yesterday_today)
                        }
                        else -> {
                            // Older dates show the day and short month in the default locale
                            // without a year, so 3 March shows "3 Mar" in English.
                            builder.appendPattern("d MMM")
                            builder.toFormatter(Locale.getDefault()).format(date)
                        }
                    }
                }

                val date = message.date
                // The boolean passed here is true for read messages and false for unread ones.
                DateLabel(
                    getDateText(date),
                    !isUnread,
                    AppThemeProvider.typography.subtitle,
                    AppThemeProvider.colors.textSecondary,
                    0f,
                    0f
                )
            }
            SpacerBar(Modifier.height(3.dp))
            // The body preview fills the width and stops after two lines with an ellipsis.
            Text(
                text = message.body,
                modifier = Modifier.fillMaxWidth(),
                color = AppThemeProvider.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppThemeProvider.typography.body
            )
        }
    }
}

/**
 * True only when annotations is non-null and some LinkAnnotation range overlaps 0 until
 * text.length. For a 10-character text with a link at 3..7 it returns true. A null annotations
 * list gives null, which the == true check turns into false.
 */
fun AnnotatedString.hasUrlAnnotation(): Boolean =
    annotations?.any { it.item is LinkAnnotation && intersect(0, text.length, it.start, it.end) } == true
