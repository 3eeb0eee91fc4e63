/*
 * Renders a full-screen error page shown after a failed client login, built only from the state
 * and two callbacks it is given. ClientLoginErrorScreen keeps no state of its own. It reads just
 * the email from ClientLoginErrorUIState and passes taps on the close icon and the bottom button
 * to the caller, who decides what happens next. A Scaffold holds the close icon in its top bar and
 * a full-width action button in its bottom bar. The body stacks a divider, title, description, the
 * email field and an illustration, and a preview at the end renders it with a sample email.
 */
package works.temper.userscreens.ui.clientLogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.text.TemperTextInput
import works.temper.designsystem.compose.theme.AppTheme

/**
 * The opt-in is required because Material3 marks CenterAlignedTopAppBar as experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientLoginErrorScreen(
    state: ClientLoginErrorUIState,
    onOpenTemperWebButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The top bar title is left empty, so the bar shows only the close icon at its leading edge.
    // The bottom button uses the same edge padding from AppTheme as the body text, so the two line
    // up.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = onCloseButtonClick,
                        content = {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Close"
                            )
                        }
                    )
                }
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimens.fromEdgeOfWindow,
                        vertical = AppTheme.dimens.gap2
                    ),
                onClick = onOpenTemperWebButtonClick,
                content = {
                    Text(
                        text = stringResource(works.temper.localisation.R.string.open_temper_web),
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(paddingValues)
        ) {

            // Applying the Scaffold's paddingValues to the enclosing Box keeps this column between
            // the top bar and the bottom button instead of drawing it under them.
            Column {
                // A hairline divider separates the bar from the body. The spacers below take their
                // sizes from AppTheme dimens, so the spacing follows the design system.
                Divider(
                    thickness = 0.5.dp,
                    color = AppTheme.colors.tmprGrey200,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.gap2))

                Text(
                    text = stringResource(works.temper.localisation.R.string.client_login_error_title),
                    style = AppTheme.typography.title2,
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))

                Text(
                    text = stringResource(works.temper.localisation.R.string.client_login_error_title_description),
                    style = AppTheme.typography.subtitle_Regular,
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                )

                Spacer(modifier = Modifier.height(AppTheme.dimens.gap2))

                Box(
                    modifier = Modifier
                        .padding(16.dp)
                ) {
                    // The field is disabled and onValueChange discards input, so it only displays
                    // the email from state. Typing could not change it, because value is always
                    // read back from state.email.
                    TemperTextInput(
                        value = state.email,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        label = {
                            Text(text = stringResource(works.temper.userscreens.R.string.email))
                        },
                        onValueChange = { }
                    )
                }

                // As the last child, this box fills whatever height the column has left, and the
                // image is centred in that space. It therefore moves up or down with the screen
                // height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = AppTheme.dimens.fromEdgeOfWindow),
                ) {
                    Image(
                        painter = painterResource(works.temper.userscreens.R.drawable.img_client_login_error),
                        contentDescription = "Client login Error",
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a sample email and no-op callbacks, so the layout can be checked in the IDE
 * without a ViewModel or navigation.
 */
@Preview
@Composable
private fun ClientLoginScreenPreview() {
    ClientLoginErrorScreen(
        state = ClientLoginErrorUIState(
            email = "contractor@example.net"
        ),
        onOpenTemperWebButtonClick = { },
        onCloseButtonClick = { }
    )
}
