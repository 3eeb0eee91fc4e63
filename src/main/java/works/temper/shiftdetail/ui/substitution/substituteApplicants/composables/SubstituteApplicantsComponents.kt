/*
 * Small wrappers that the substitute applicants screen uses around Material 3 and the design
 * system. They provide a close icon reached as MaterialTheme.icons.cross, a top app bar whose
 * navigation icon closes the screen, a button chosen by type and size, and a snackbar host that
 * styles error messages.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants.composables

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import messages.SnackbarMessage
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.snackbar.ErrorSnackbar
import works.temper.designsystem.compose.snackbar.TemperSnackbarState
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.shiftdetail.R

/** The icons the screen takes from the theme. */
object AppIcons {
    val cross: ImageVector get() = Icons.Filled.Close
}

/**
 * Every MaterialTheme receiver returns the same AppIcons object; nothing about the theme is read.
 */
val MaterialTheme.icons: AppIcons get() = AppIcons

/** The screen's top bar: its [title], and the [icon] that closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarAppBar(title: String, icon: ImageVector, onIconClick: () -> Unit) {
    // The icon's content description is always the close text, whichever icon is passed.
    TopAppBar(
        title = { Text(text = title, style = AppTheme.typography.subtitle_Medium) },
        navigationIcon = {
            IconButton(onClick = onIconClick) { Icon(icon, contentDescription = stringResource(R.string.substitute_applicants_close)) }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background,
            titleContentColor = AppTheme.colors.textPrimary,
            navigationIconContentColor = AppTheme.colors.textPrimary,
        ),
    )
}

enum class ButtonType { PRIMARY }

enum class ButtonSize(val height: Dp) { LARGE(48.dp) }

/** The design system's button of [buttonType], [buttonSize] high. */
@Composable
fun TemperButton(text: String, customModifier: Modifier, buttonType: ButtonType, onClicked: () -> Unit, buttonSize: ButtonSize) {
    when (buttonType) {
        // The size's height is applied after the caller's modifier; LARGE gives 48dp.
        ButtonType.PRIMARY -> PrimaryButton(modifier = customModifier.height(buttonSize.height), text = text, onClick = onClicked)
    }
}

/** Shows a [SnackbarMessage] in the design system's style for its state; other messages plainly. */
@Composable
fun TemperSnackbarHost(hostState: SnackbarHostState) {
    SnackbarHost(hostState) { data ->
        val message = data.visuals as? SnackbarMessage
        if (message?.state == TemperSnackbarState.ERROR) {
            ErrorSnackbar(message.title, message.description, data::dismiss)
        } else {
            Snackbar(data)
        }
    }
}
