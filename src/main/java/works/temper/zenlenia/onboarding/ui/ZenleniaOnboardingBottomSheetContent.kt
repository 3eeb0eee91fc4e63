/*
 * Lays out the flexpools onboarding sheet in AppTheme. A Material 3 top bar holds an empty title,
 * a close button that calls dismiss, and actions from ScreenContent.TOP_APP_BAR_CONTENT. Below it,
 * ONBOARDING_CONTENT receives the scaffold padding so it is not drawn under the bar.
 */
package works.temper.zenlenia.onboarding.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import works.temper.designsystem.compose.theme.AppTheme
import zenlenia.ui.onboarding.ScreenContent

/** The flexpools' onboarding sheet: a top bar that closes it ([dismiss]) over the onboarding's steps. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenleniaOnboardingBottomSheetContent(dismiss: () -> Unit) {
    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("") },
                    navigationIcon = { IconButton(onClick = dismiss) { Icon(Icons.Filled.Close, contentDescription = null) } },
                    actions = { with(ScreenContent.TOP_APP_BAR_CONTENT) { TopAppBarContent() } },
                )
            },
        ) { padding ->
            ScreenContent.ONBOARDING_CONTENT.OnboardingContent(padding)
        }
    }
}
