/*
 * Shows a modal bottom sheet that lets the user pick one of three sources (gallery, camera or
 * files) through a shared tile composable, and includes a preview. FileSelectionSheet builds the
 * sheet and places three equal-width DocumentSelectionBox tiles in a row. Each tile's tap calls
 * its source callback and then onDismissed. Dismissing the sheet by gesture calls only
 * onDismissed. The sheet is not hidden through its state here, so it closes only when the caller
 * stops composing it in response to onDismissed.
 */
@file:Suppress("DEPRECATION_ERROR")

package works.temper.designsystem.compose.fileSelectionBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FileSelectionSheet(
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onFilesClick: () -> Unit,
    onDismissed: () -> Unit,
    ) {
    // With skipPartiallyExpanded set to false, the sheet may also rest in a partially expanded
    // state as well as fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Swiping the sheet away or tapping outside it goes through this request, so onDismissed is
    // the single close signal for gesture and tile paths alike.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissed()
        },
        sheetState = sheetState,
        containerColor = Color.White,
    ) {
        // Each tile gets weight 1f, so the row's width is split into three equal thirds whatever
        // the label lengths.
        Row(
            modifier = Modifier
                .padding(AppTheme.dimens.gap1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The source callback runs before onDismissed, so the caller can record the choice
            // before tearing the sheet down.
            DocumentSelectionBox(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(id = R.drawable.ic_gallery_purple_24),
                description = "Gallery",
                onClick = {
                    onGalleryClick()
                    onDismissed()
                }
            )

            DocumentSelectionBox(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(id = R.drawable.ic_camera_purple_24),
                description = "Camera",
                onClick =  {
                    onCameraClick()
                    onDismissed()
                }
            )

            DocumentSelectionBox(
                modifier = Modifier.weight(1f),
                icon = ImageVector.vectorResource(id = R.drawable.ic_files_purple_24),
                description = "Files",
                onClick =  {
                    onFilesClick()
                    onDismissed()
                }
            )
        }
    }
}

/**
 * Renders one tappable tile, an icon in a tinted rounded square above a caption, and forwards taps
 * to onClick.
 */
@Composable
fun DocumentSelectionBox(icon: ImageVector, description: String, onClick: () -> Unit, modifier: Modifier = Modifier) {

    // Remembered so the same interaction source survives recomposition and ripple state is not
    // lost mid-press.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping comes before clickable so the purple ripple stays inside the rounded corners.
    // Padding comes after it, so the padded area is still part of the touch target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    color = AppTheme.colors.purple500,
                ),
                onClick = onClick
            )
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description string serves as both the icon's accessibility text and the visible
        // caption below it.
        Icon(
            modifier = Modifier
                .background(
                    color = Color(0xFFECE6F0),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp),
            imageVector = icon,
            contentDescription = description,
            tint = AppTheme.colors.purple900,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            color = Color.Black,
            style = AppTheme.typography.caption1_Regular
        )
    }
}

/**
 * Previews the sheet with no-op callbacks, so tapping tiles or dismissing has no effect here.
 */
@Preview
@Composable
fun DocumentSelectionSheetPreview() {
    FileSelectionSheet(
        onGalleryClick = {

        },
        onCameraClick = {

        },
        onFilesClick = {

        },
        onDismissed = {

        }
    )
}
