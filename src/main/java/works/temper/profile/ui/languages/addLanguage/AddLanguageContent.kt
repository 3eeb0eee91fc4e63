/*
 * Builds the add-language screen from a state value and callbacks. Two tappable selector rows show
 * the chosen language and level, and a button submits once both are set. The screen keeps no
 * selection of its own: each tap goes up through a callback, and the rows and button redraw from
 * the next state passed in. A true showError shows a snackbar once and then reports back through
 * onErrorShown so the caller can clear the flag.
 */
package works.temper.profile.ui.languages.addLanguage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.buttons.SecondaryWhiteLabeledButton
import works.temper.designsystem.compose.theme.AppTheme as AppThemeProvider
import addlanguage.AddLanguageState
import text.displayText
import works.temper.designsystem.compose.theme.AppTheme as ColorSchemeAccess
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.profile.R

/**
 * Draws one 56dp row with the label on the left, the chosen value under it when there is one, and
 * iconId on the right. The whole box takes the click, not just the icon.
 */
@Composable
internal fun LanguageSelectorRow(@StringRes labelId: Int, selectedLabel: String?, @DrawableRes iconId: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = ColorSchemeAccess.colors.contentBackground,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = ColorSchemeAccess.dimensions.horizontalPadding,
                    vertical = ColorSchemeAccess.dimensions.verticalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // The label shrinks once a value has been selected below it
                val labelStyle = if (selectedLabel == null) {
                    ColorSchemeAccess.typography.body
                } else {
                    ColorSchemeAccess.typography.caption
                }
                Text(
                    text = stringResource(labelId),
                    style = labelStyle.copy(color = ColorSchemeAccess.colors.textPrimary)
                )
                // Only a non-null value gets a second line, passed through displayText and drawn
                // in the secondary text colour.
                if (selectedLabel != null) {
                    Text(
                        text = displayText(selectedLabel),
                        style = ColorSchemeAccess.typography.body.copy(color = ColorSchemeAccess.colors.textSecondary)
                    )
                }
            }
            Image(
                painter = painterResource(iconId),
                contentDescription = "select an item"
            )
        }
    }
}

@Composable
internal fun AddLanguageContent(
    state: AddLanguageState,
    showError: Boolean,
    goBack: () -> Unit,
    selectLanguage: () -> Unit,
    selectLanguageLevel: () -> Unit,
    addLanguage: () -> Unit,
    onErrorShown: () -> Unit
) {
    // remember keeps the same host across recompositions, so a snackbar already showing survives
    // the redraws that state changes cause.
    val snackbarHostState = remember { SnackbarHostState() }

    if (showError) {
        // The string is read here because stringResource is composable and can't be called inside
        // the effect's coroutine.
        val commonError = stringResource(id = R.string.common_error)
        // The key is constant, so the effect doesn't restart while showError stays true. It is
        // cancelled when the flag turns false and the if leaves composition, and a later true
        // starts it afresh. showSnackbar suspends until the snackbar is dismissed or times out, so
        // onErrorShown runs only after that.
        LaunchedEffect(key1 = "showError") {
            snackbarHostState.showSnackbar(commonError)
            onErrorShown()
        }
    }

    AppThemeProvider(null) {
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            topBar = {
                TopAppBarWithBack(
                    title = stringResource(id = R.string.add_language_screen_title),
                    onBackClick = goBack
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(
                        start = Values.paddingHorizontal,
                        end = Values.paddingHorizontal,
                        top = Values.largePadding
                    )
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LanguageSelectorRow(
                    labelId = R.string.language,
                    iconId = if (state.language?.name == null) {
                        R.drawable.ic_chevron_right
                    } else {
                        R.drawable.ic_chevron_right_filled
                    },
                    selectedLabel = state.language?.name,
                    onClick = selectLanguage,
                )
                Spacer(modifier = Modifier.height(Values.mediumPadding))
                LanguageSelectorRow(
                    labelId = R.string.language_level,
                    iconId = if (state.level?.name == null) {
                        R.drawable.ic_chevron_right
                    } else {
                        R.drawable.ic_chevron_right_filled
                    },
                    selectedLabel = state.level?.name,
                    onClick = selectLanguageLevel
                )
                Spacer(modifier = Modifier.height(Values.mediumPadding))
                // Both picks are needed. With only the language chosen, the button stays disabled
                // and addLanguage can't be triggered from it.
                val buttonEnabled = state.language != null && state.level != null
                SecondaryWhiteLabeledButton(
                    labelId = R.string.add_language_action,
                    enabled = buttonEnabled,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = addLanguage
                )
            }
        }
    }
}
