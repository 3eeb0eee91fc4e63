/*
 * Draws a Material 3 top app bar whose title, back arrow and background take their colours and
 * text style from AppTheme, so the bar matches the themed screen beneath it. The caller's modifier
 * goes to the bar itself, and a tap on the arrow only invokes the callback, which leaves
 * navigation to the caller.
 */
package works.temper.designsystem.compose.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

/** A top bar with the screen's [title] and a back arrow that calls [onBackClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithBack(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(text = title, style = AppTheme.typography.subtitle_Medium) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow points the other way in right-to-left layouts, and the
                // string resource gives screen readers a label for a button that has no text.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.top_bar_back)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background,
            titleContentColor = AppTheme.colors.textPrimary,
            navigationIconContentColor = AppTheme.colors.textPrimary
        ),
        modifier = modifier
    )
}
