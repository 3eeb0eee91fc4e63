package works.temper.designsystem.compose.fileUpload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import works.temper.designsystem.R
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
