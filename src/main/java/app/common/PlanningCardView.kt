/*
 * Draws one clickable planning row: a 74dp image beside a column of three text lines for status
 * message, title and subtitle. The concrete type of model.message decides how many format
 * arguments fill its string resource, and its colorRes colours that first line. A click anywhere
 * in the padded box passes the same model to the callback.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import works.temper.designsystem.compose.theme.AppTheme
import coil.compose.AsyncImage
import planning.PlanningModel
import planning.SingleArgAlertMessage
import planning.SingleArgInfoMessage
import planning.SingleArgMessage
import planning.OptionalTextMessage
import planning.TwoArgAlertMessage
import planning.TwoArgMessage

@Composable
fun PlanningCardView(model: PlanningModel, onPlaningClicked: (PlanningModel) -> Unit) {
    // The padding is applied before clickable, so the touch area covers only the space inside the
    // padding.
    Box(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .padding(vertical = AppTheme.dimens.verticalPadding)
            .fillMaxWidth()
            .clickable(onClick = { onPlaningClicked(model) })
    ) {
        Row {
            // If loading fails, the fixed drawable is shown in place of the image. The empty
            // onError adds no handling of its own.
            AsyncImage(
                model = model.image,
                contentDescription = null,
                modifier = Modifier.width(74.dp).height(74.dp),
                error = painterResource(R.drawable.ce_alt),
                onError = { }
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // Copying the message into a local value lets the when branches below smart-cast
                // it to each subtype.
                val message = model.message
                // Each branch passes exactly the arguments that its subtype carries. The
                // two-argument types supply firstArg and secondArg, and the single-argument types
                // supply arg. A subtype not listed falls to the else branch and is formatted with
                // no arguments.
                Text(
                    text = when (message) {
                        is TwoArgMessage -> stringResource(
                            message.textRes,
                            message.firstArg, message.secondArg
                        )

                        is TwoArgAlertMessage -> stringResource(
                            message.textRes,
                            message.firstArg, message.secondArg
                        )

                        is OptionalTextMessage -> {
                            // When the text is null or blank, a fixed warning string is shown in
                            // place of the message's own resource. The elvis operator only
                            // satisfies the nullable type, since the check already rules out null.
                            if (message.text.isNullOrBlank().not()) stringResource(
                                message.textRes,
                                message.text ?: ""
                            ) else {
                                stringResource(R.string.Plans_Warning_showShift)
                            }
                        }

                        is SingleArgMessage -> stringResource(message.textRes, message.arg)
                        is SingleArgAlertMessage -> stringResource(message.textRes, message.arg)
                        is SingleArgInfoMessage -> stringResource(message.textRes, message.arg)
                        else -> {
                            // The colour below still comes from message.colorRes in this case, as
                            // in every other branch.
                            stringResource(message.textRes)
                        }
                    },
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.horizontalPadding, top = AppTheme.dimens.topPadding)
                        .fillMaxWidth(),
                    color = colorResource(message.colorRes),
                    lineHeight = 20.sp,
                    style = AppTheme.typography.title
                )
                // The title is cut to one line and ends with an ellipsis when it is too long.
                Text(
                    text = model.title,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.horizontalPadding, top = 2.dp)
                        .fillMaxWidth(),
                    color = AppTheme.colors.textPrimary,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
                // The subtitle is truncated the same way, but uses the secondary colour and
                // caption style.
                Text(
                    text = model.subtitle,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.horizontalPadding, top = 2.dp)
                        .fillMaxWidth(),
                    color = AppTheme.colors.textSecondary,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}
