/*
 * Renders one of three composable bodies, chosen by the integer fixed when the instance is built,
 * and the companion holds one shared instance per case. The untyped argument is cast to what the
 * chosen case needs: SnackbarData for case 0 and RowScope for the others. Passing the wrong type
 * throws ClassCastException. Case 0 shows AppSnackbar only for SnackbarMessage visuals, case 1
 * shows an image and a styled text side by side, and every other index shows a single text.
 */
package app.compose

import app.theme.LocalColors
import app.theme.LocalDimens
import app.theme.LocalTypography
import app.snackbar.SnackbarMessage
import app.ui.snackbar.AppSnackbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.Image
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Only 0 and 1 have their own branches, so any other index, such as 2 or 7, renders the same else
 * content.
 */
class CertificateComposables(val caseIndex: Int) {
    @Composable
    operator fun invoke(obj: Any) {
        when(caseIndex) {
            0 -> {
                // This hard cast throws when obj is not SnackbarData, while the safe cast below
                // returns null and draws nothing.
                val data = obj as SnackbarData
                // Only the app's own snackbar messages are rendered.
                val message = data.visuals as? SnackbarMessage
                if (message != null) {
                    AppSnackbar(message)
                }
            }
            1 -> {
                obj as RowScope
                // spacedBy puts spacing4 between the image and the text and centres the pair when
                // the row is wider than its content.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        LocalDimens.current.spacing4,
                        Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(2131231970),
                        contentDescription = "select a type of certificate"
                    )
                    Text(
                        text = stringResource(2132017341),
                        style = LocalTypography.current.body1Highlighted.copy(
                            color = LocalColors.current.primaryLight,
                        ),
                    )
                }
            }
            else -> {
                obj as RowScope
                Text(
                    text = stringResource(2132017445),
                    style = LocalTypography.current.body1Medium.copy(
                        color = LocalColors.current.border,
                    ),
                )
            }
        }
    }
    /**
     * Each constant fixes one caseIndex, so callers can reuse these instances instead of
     * constructing new ones.
     */
    companion object {
        val NoticeContent: CertificateComposables = CertificateComposables(0)
        val SelectTypeContent: CertificateComposables = CertificateComposables(1)
        val SecondaryButtonContent: CertificateComposables = CertificateComposables(2)
    }
}
