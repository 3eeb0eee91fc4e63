/*
 * Draws one shift of the feed as a clickable card, reading every value from a ShiftUIModel; the
 * time range, distance and label colours come from resources or the model's own helpers. Rows
 * stack in a column, and optional parts (category, distance) are simply left out when null.
 */
package works.temper.shift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.shift.model.ShiftUIModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R

/** A shift of the feed: the job, its category, the time, the hourly rate, how far it is and its labels. */
@Composable
fun ShiftCard(shift: ShiftUIModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The card spans the full width given to it; any caller modifier is applied before that.
    Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(AppTheme.dimens.spacing16)) {
            Text(shift.name, style = AppTheme.typography.body1Medium, color = AppTheme.colors.textPrimary)
            // No category means no line at all, not an empty one.
            shift.categoryName?.let { Text(it, style = AppTheme.typography.body2Regular, color = AppTheme.colors.textSecondary) }
            Row {
                // weight(1f) lets the time take all spare width, which pushes the hourly rate to
                // the row's right end.
                Text(stringResource(R.string.shift_start_end_time, shift.startTime, shift.endTime), Modifier.weight(1f))
                Text(shift.hourlyRate, style = AppTheme.typography.body1Medium)
            }
            // The distance builds its own text and needs a Context for it, so it is only shown
            // when the model has one.
            shift.distance?.let { Text(it.getLabel(LocalContext.current), style = AppTheme.typography.caption) }
            Row {
                shift.shiftLabels.forEach {
                    // The end padding comes before background, so the gap between chips stays
                    // uncoloured, while the horizontal padding after it sits inside the chip's
                    // colour.
                    Text(
                        stringResource(it.labelText),
                        Modifier.padding(end = AppTheme.dimens.spacing8).background(colorResource(it.backgroundColor)).padding(horizontal = AppTheme.dimens.spacing4),
                        color = colorResource(it.textColor),
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }
    }
}

/** A day as the feed's cards name it, in the device's language. */
fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
