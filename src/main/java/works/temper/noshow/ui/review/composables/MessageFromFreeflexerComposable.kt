/*
 * Renders one dispute stage that shows the freeflexer's message. The title and reason are always
 * drawn. When there is a non-empty message or at least one attachment, an avatar is added beside a
 * grey bubble that holds the message text and one card per attachment. Tapping a card passes that
 * attachment's url to onFileClick, which UploadedDocumentsOverviewItem forwards unchanged, so the
 * caller decides how to open the file. Two previews cover the filled case and the case where that
 * row is hidden.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.report.composables.preview.previewMessageFromFreeflexer
import works.temper.noshow.ui.review.models.DisputeStageUiModel

/**
 * The caller's modifier is applied only to the outer column, and inner elements start from a fresh
 * Modifier, so outer padding or sizing does not reach the bubble or the cards.
 */
@Composable
fun MessageFromFreeflexerComposable(
    modifier: Modifier = Modifier,
    data: DisputeStageUiModel.MessageFromFreeflexer,
    onFileClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            modifier = Modifier,
            text = data.title.getValue(LocalContext.current),
            style = AppTheme.typography.body1_Medium,
            color = AppTheme.colors.temperBlack
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))
        Text(
            modifier = Modifier,
            text = data.reason.getValue(LocalContext.current),
            style = AppTheme.typography.body1_Regular,
            color = AppTheme.colors.tmprGrey700
        )

        // A null message and an empty message both count as no message here. With message "" and
        // no attachments the whole avatar row is skipped, as the empty preview shows. With message
        // "" and one attachment the row still appears.
        if (!data.message.isNullOrEmpty() || data.attachments.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap_1_5),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The same bundled avatar icon is shown while the url loads and when loading
                // fails, so the 42dp circle is never blank.
                AsyncImage(
                    model = data.avatarUrl,
                    contentDescription = "user's avatar",
                    modifier = Modifier
                        .size(42.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(id = R.drawable.icon_user_avatar),
                    error = painterResource(id = R.drawable.icon_user_avatar)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppTheme.colors.tmprGrey100,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(AppTheme.dimens.gap2)
                ) {
                    // let skips only null, so an empty string still composes an empty Text when
                    // the row is shown because of attachments.
                    data.message?.let {
                        Text(
                            modifier = Modifier,
                            text = it,
                            style = AppTheme.typography.body2_Regular,
                            color = AppTheme.colors.tmprGrey800
                        )
                    }
                    // This gap is drawn even when message is null, so the first attachment card
                    // sits one gap below the bubble's padding in either case.
                    Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
                    for (file in data.attachments) {
                        // Keying by url ties each card's composition to its file, so removing or
                        // reordering attachments keeps each card's state with the right entry.
                        key(file.url) {
                            UploadedDocumentsOverviewItem(
                                fileName = file.name,
                                fileUrl = file.url,
                                onFileClick = onFileClick
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun MessageFromFreeflexerComposablePreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        MessageFromFreeflexerComposable(
            data = previewMessageFromFreeflexer,
            onFileClick = { }
        )
    }
}

@Preview
@Composable
private fun MessageFromFreeflexerComposableEmptyMessagePreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        MessageFromFreeflexerComposable(
            data = previewMessageFromFreeflexer.copy(
                message = "",
                attachments = emptyArray()
            ),
            onFileClick = { }
        )
    }
}

/**
 * Draws one attachment as a full-width card with an icon and the file name. A tap reports fileUrl,
 * not fileName, to onFileClick.
 */
@Composable
fun UploadedDocumentsOverviewItem(
    fileName: String,
    fileUrl: String,
    onFileClick: (String) -> Unit
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = AppTheme.dimens.gap1),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.white
        ),
        shape = MaterialTheme.shapes.medium
    ) {
        // clickable comes after padding, so the tap area is the row's content inside that padding.
        // The card's own vertical padding above is not tappable either.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.gap2, vertical = AppTheme.dimens.gap1)
                .clickable(onClick = { onFileClick(fileUrl)  })
        ) {
            // A null contentDescription marks the icon as decorative. Color.Unspecified keeps the
            // drawable's own colours instead of applying the default content tint.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_upload_purple_20),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = AppTheme.colors.purple50,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .padding(AppTheme.dimens.gap1),
                tint = Color.Unspecified,
            )
            Text(
                text = fileName,
                style = AppTheme.typography.body1_Medium,
                color = AppTheme.colors.tmprGrey800,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(horizontal = 8.dp, vertical = 0.dp)
            )
        }
    }
}
