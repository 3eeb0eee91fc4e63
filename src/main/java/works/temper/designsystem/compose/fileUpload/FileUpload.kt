/*
 * Renders a file-upload panel as a dashed-bordered block. The block holds an upload button, a
 * caption with the upload limits, one card per uploaded or uploading file and an optional error
 * message, and is followed by either a consent checkbox or an info row. FileUpload lays out the
 * panel and hands each UploadedFileData to UploadedFile, which draws one card and reports delete
 * taps back by fileId. Nothing here keeps state: the caller passes the file array, error text and
 * flags on each recomposition and handles the upload, delete and checkbox callbacks. The preview
 * functions feed sample inputs for the empty, info, error, uploaded and loading states.
 */
package works.temper.designsystem.compose.fileUpload

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import works.temper.designsystem.R
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.checkBox.TemperCheckbox
import works.temper.designsystem.compose.ext.dashedBorder
import works.temper.designsystem.compose.theme.AppTheme

/**
Content of the upload document button.

Shows a plus icon followed by the upload document label.
 */
internal val lambda1: @Composable RowScope.() -> Unit =
    {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize),
        )
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(
                id = works.temper.localisation.R.string.file_upload_upload_document_button,
            ),
            style = AppTheme.typography.body1_Medium,
        )
    }

/**
 * Holds the same value as the default fileId of UploadedFileData, so an entry built without an
 * explicit id carries this id.
 */
const val LOADING_FILE_ID = "LOADING"

/**
 * Builds the panel from top to bottom using only its parameters; the caller must pass updated
 * values to see any change. supportedFileCount and maxFileSize only fill the caption's format
 * arguments and enforce nothing. uploadedFiles may be null or empty; then no file cards are drawn,
 * and no divider either unless an error message is present.
 */
@Composable
fun FileUpload(
    modifier: Modifier = Modifier,
    supportedFileCount: Int = 3,
    maxFileSize: Int = 10,
    uploadedFiles: Array<UploadedFileData>? = arrayOf(),
    onUploadButtonClicked: () -> Unit,
    onDeleteButtonClick: (fileId: String) -> Unit,
    infoIcon: ImageVector? = null,
    infoText: String? = null,
    uploadErrorMessage: String? = null,
    isUploadButtonEnabled: Boolean = true,
    isConsentRequired: Boolean = true,
    consentText: String? = null,
    checkedChangeListener: ((newValue: Boolean) -> Unit)? = null
) {
    // The outer column spaces the upload block and the consent or info row 10dp apart, and the
    // caller's modifier applies only to this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Upload block (with dashed border)
        Column(
            modifier = Modifier
                .background(
                    AppTheme.colors.purple50,
                    shape = RoundedCornerShape(8.dp)
                )
                .dashedBorder(1.dp, AppTheme.colors.tmprGrey700, 8.dp)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Upload button
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "",
                onClick = { onUploadButtonClicked() },
                enabled = isUploadButtonEnabled,
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 6.dp
                )
            ) {
                // Tint is Unspecified so the drawable keeps its own colours instead of taking the
                // button's content colour.
                Icon(
                    painter = painterResource(id = works.temper.designsystem.R.drawable.ic_upload_purple_17),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The visible label comes from this content slot, because the button's text
                // argument is an empty string.
                Text(
                    text = stringResource(id = works.temper.localisation.R.string.file_upload_upload_button),
                    color = AppTheme.colors.purple500,
                    style = AppTheme.typography.buttonLarge
                )
            }

            // Info text
            Text(
                text = String.format(
                    stringResource(id = works.temper.localisation.R.string.file_upload_info_text),
                    supportedFileCount,
                    maxFileSize
                ),
                color = AppTheme.colors.tmprGrey700,
                style = AppTheme.typography.caption1Regular
            )

            // Divider when there are uploaded files or an error message
            if (!uploadedFiles.isNullOrEmpty() || !uploadErrorMessage.isNullOrEmpty()) {
                // The divider appears when the array has at least one entry or the error message
                // is non-null and non-empty; with neither, the caption is the last item in the
                // block.
                Divider(
                    thickness = 1.dp,
                    color = AppTheme.colors.tmprGrey200
                )
            }

            // Uploaded files (each in the white card with green checkmark)
            uploadedFiles?.forEach { uploadedFileData ->
                key(uploadedFileData.fileId) {
                    // key ties each card's composition to its fileId, so adding or removing an
                    // entry doesn't shift the other cards' slots by position. Delete taps are
                    // forwarded with the id of the tapped card.
                    UploadedFile(
                        uploadedFileData = uploadedFileData,
                        onDeleteButtonClick = { fileId -> onDeleteButtonClick(fileId) }
                    )
                }
            }

            // The error text appears below all file cards for any non-null message.
            if (uploadErrorMessage != null) {
                Text(
                    text = uploadErrorMessage,
                    color = AppTheme.colors.ferrari500,
                    style = AppTheme.typography.body1Regular.copy(fontSize = 13.sp)
                )
            }
        }

        // Consent text
        if (isConsentRequired && !consentText.isNullOrEmpty()) {
            // Checked changes reach checkedChangeListener only when one is given; with null, the
            // change is dropped here.
            TemperCheckbox(
                disclaimer = consentText,
                checkedChangeListener = { newCheckedValue ->
                    checkedChangeListener?.invoke(newCheckedValue)
                }
            )
        }
        // Info text
        else if (infoIcon != null || infoText != null) {
            // This row is reached only when the consent checkbox is not shown and at least one of
            // infoIcon or infoText is set. The checkbox is skipped when isConsentRequired is false
            // or consentText is null or empty. For example, the error preview passes both infoText
            // and consentText with isConsentRequired left true, so it shows the checkbox and not
            // this row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon and the text are each optional on their own; with only an icon, the row
                // holds just the icon.
                infoIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                infoText?.let {
                    // The 4dp horizontal padding spaces the text away from the icon and from the
                    // end of the row.
                    Text(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        text = it,
                        color = AppTheme.colors.tmprGrey700,
                        style = AppTheme.typography.body1Regular.copy(fontSize = 13.sp)
                    )
                }
            }
        }
    }
}

/**
 * Draws one file card as a row holding a status mark, a label and a delete button. When isLoading
 * is true, the mark becomes a spinner and the label switches to the uploading string in lighter
 * regular type. The delete icon is also hidden while loading, and fileName is not shown.
 */
@Composable
fun UploadedFile(uploadedFileData: UploadedFileData, onDeleteButtonClick: (fileId: String) -> Unit
) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.white)
    ) {
        // Only horizontal padding is set, so the row's height follows its tallest child.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checkmark with circle (or progress indicator if loading)
            if (uploadedFileData.isLoading) {
                // The spinner takes the same 24dp as the checkmark, with 4dp padding inside, so
                // switching between loading and done doesn't move the label.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // Tint is Unspecified so the checkmark drawable keeps its own green background and
                // mark colours.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark_green_backgroud_33),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }

            // File name
            Text(
                text = if (uploadedFileData.isLoading) stringResource(id = works.temper.localisation.R.string.file_upload_document_uploading) else uploadedFileData.fileName,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = if (uploadedFileData.isLoading) AppTheme.colors.tmprGrey500 else AppTheme.colors.tmprGrey800,
                style = if (uploadedFileData.isLoading) AppTheme.typography.body1Regular else AppTheme.typography.body1Medium
            )

            // The label before this button has weight(1f), so it fills the leftover width and
            // pushes this button to the end of the row. The click sends this card's fileId.
            IconButton(
                onClick = { onDeleteButtonClick(uploadedFileData.fileId) }
            ) {
                // Only the icon is hidden while loading. The IconButton around it stays in the
                // layout, so the row keeps its size and the onClick still fires with the fileId.
                if (uploadedFileData.isLoading.not()) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete_purple_21),
                        contentDescription = null,
                        tint = AppTheme.colors.purple500
                    )
                }
            }
        }
    }
}

/**
 * Preview of the empty panel with consent text. The info icon is passed but not shown, because the
 * consent branch is checked first.
 */
@Preview
@Composable
private fun FileUploadPreview() {
    // Context for the Toast messages that show which callback fired.
    val context = LocalContext.current

    FileUpload(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
        onUploadButtonClicked = {
            Toast
                .makeText(context, "Upload button clicked", Toast.LENGTH_SHORT)
                .show()
        },
        onDeleteButtonClick = {
            Toast
                .makeText(context, "Delete button clicked for $it", Toast.LENGTH_SHORT)
                .show()
        },
        infoIcon = ImageVector.vectorResource(id = R.drawable.ic_locked_grey_16),
        consentText =
            "I give my consent to Acme and the client to process my personal data for the purpose of providing verification for my reason of absence."
    )
}

/**
 * Preview of the info row. With no consentText, the lock icon and the disclaimer text appear below
 * the upload block.
 */
@Preview
@Composable
private fun FileUploadPreviewWithInfoText() {
    val context = LocalContext.current

    FileUpload(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
        onUploadButtonClicked = {
            Toast
                .makeText(context, "Upload button clicked", Toast.LENGTH_SHORT)
                .show()
        },
        onDeleteButtonClick = {
            Toast
                .makeText(context, "Delete button clicked for $it", Toast.LENGTH_SHORT)
                .show()
        },
        infoIcon = ImageVector.vectorResource(id = R.drawable.ic_locked_grey_16),
        infoText = stringResource(works.temper.localisation.R.string.file_upload_disclaimer)
    )
}

/**
 * Preview with an error message and no files. The divider appears because of the message, and the
 * consent checkbox takes the place of the info row.
 */
@Preview
@Composable
private fun FileUploadPreview_Error() {
    val context = LocalContext.current

    FileUpload(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
        onUploadButtonClicked = {
            Toast
                .makeText(context, "Upload button clicked", Toast.LENGTH_SHORT)
                .show()
        },
        onDeleteButtonClick = {
            Toast
                .makeText(context, "Delete button clicked for $it", Toast.LENGTH_SHORT)
                .show()
        },
        infoIcon = ImageVector.vectorResource(id = R.drawable.ic_locked_grey_16),
        infoText = stringResource(works.temper.localisation.R.string.file_upload_disclaimer),
        uploadErrorMessage =
            "Doctor report.jpeg\u201d exceeded the 10 MB size limit",
        consentText =
            "I give my consent to Acme and the client to process my personal data for the purpose of providing verification for my reason of absence."
    )
}

/**
 * Preview with three finished files, each showing the checkmark, its name and the delete icon.
 */
@Preview
@Composable
private fun FileUploadPreview_FilesUploaded() {
    val context = LocalContext.current

    // Distinct fileIds give each card its own key inside FileUpload.
    val uploadedFiles = listOf(
        UploadedFileData(
            fileId = "1",
            fileName = "Name1",
        ),
        UploadedFileData(
            fileId = "2",
            fileName = "Name2",
        ),
        UploadedFileData(
            fileId = "3",
            fileName = "Name3",
        )
    )

    // The list is turned into an array because FileUpload takes Array<UploadedFileData>.
    FileUpload(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
        uploadedFiles = uploadedFiles.toTypedArray(),
        onUploadButtonClicked = {
            Toast
                .makeText(context, "Upload button clicked", Toast.LENGTH_SHORT)
                .show()
        },
        onDeleteButtonClick = {
            Toast
                .makeText(context, "Delete button clicked for $it", Toast.LENGTH_SHORT)
                .show()
        },
        consentText =
            "I give my consent to Acme and the client to process my personal data for the purpose of providing verification for my reason of absence."
    )
}

/**
 * Preview mixing finished and loading entries. The third card shows the spinner and the uploading
 * label, with no delete icon.
 */
@Preview
@Composable
private fun FileUploadPreview_LoadingState() {
    val context = LocalContext.current

    // Only the third entry sets isLoading; the other two use the default false.
    val uploadedFiles = listOf(
        UploadedFileData(
            fileId = "1",
            fileName = "Name1",
        ),
        UploadedFileData(
            fileId = "2",
            fileName = "Name2",
        ),
        UploadedFileData(
            fileId = "3",
            fileName = "Name3",
            isLoading = true,
        )
    )

    FileUpload(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp),
        uploadedFiles = uploadedFiles.toTypedArray(),
        onUploadButtonClicked = {
            Toast
                .makeText(context, "Upload button clicked", Toast.LENGTH_SHORT)
                .show()
        },
        onDeleteButtonClick = {
            Toast
                .makeText(context, "Delete button clicked for $it", Toast.LENGTH_SHORT)
                .show()
        },
        consentText =
            "I give my consent to Acme and the client to process my personal data for the purpose of providing verification for my reason of absence."
    )
}
