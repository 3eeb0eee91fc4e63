package flexpools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.zenlenia.R
import works.temper.zenlenia.list.ui.BannerAction
import works.temper.zenlenia.list.ui.FlexpoolsViewModel
import zenlenia.entities.Zenlenia

/** The flexpools list: invitations, then memberships; a tap on one opens its details. */
@Composable
fun ScreenContent(viewModel: FlexpoolsViewModel, onAction: (UiAction) -> Unit) {
    val state by viewModel.uiStateFlow.collectAsState()
    val banner by viewModel.bannerStateFlow.collectAsState()
    AppTheme {
        Scaffold(topBar = { TopAppBarWithBack(stringResource(R.string.flexpools_title), { onAction(NavigationButtonClick) }) }) { padding ->
            LazyColumn(Modifier.padding(padding).padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxSize()) {
                banner?.let { action ->
                    item {
                        Text(stringResource(if (action == BannerAction.ACCEPTED) R.string.flexpools_accepted else R.string.flexpools_rejected),
                            Modifier.fillMaxWidth().clickable { onAction(DialogDismiss) }.padding(vertical = AppTheme.dimens.spacing12))
                    }
                }
                when (val current = state) {
                    FlexpoolsLoadingState -> item { Text(stringResource(R.string.flexpools_loading)) }
                    FlexpoolsEmptyState -> item { Text(stringResource(R.string.flexpools_empty)) }
                    FlexpoolsErrorState -> item { SecondaryButton(text = stringResource(R.string.flexpools_retry), onClick = { onAction(Refresh) }) }
                    is FlexpoolsLoadedState -> {
                        if (current.congratulationsBanner) item {
                            Column {
                                Text(stringResource(R.string.flexpools_congratulations))
                                PrimaryButton(text = stringResource(R.string.flexpools_congratulations_ok), onClick = { onAction(CongratsBannerPrimaryButtonClick) })
                                SecondaryButton(text = stringResource(R.string.flexpools_close), onClick = { onAction(CongratsBannerCloseClick) })
                            }
                        }
                        section(R.string.flexpools_invitations, current.invitations, onAction)
                        section(R.string.flexpools_memberships, current.memberships, onAction)
                    }
                }
            }
        }
    }
}

private fun LazyListScope.section(title: Int, flexpools: List<Zenlenia>, onAction: (UiAction) -> Unit) {
    if (flexpools.isEmpty()) return
    item { Text(stringResource(title), style = AppTheme.typography.h3, modifier = Modifier.padding(vertical = AppTheme.dimens.spacing12)) }
    items(flexpools, key = { it.key }) { zenlenia ->
        Column(Modifier.fillMaxWidth().clickable { onAction(ZenleniaClick(zenlenia.key)) }.padding(vertical = AppTheme.dimens.spacing12)) {
            Text(zenlenia.name ?: zenlenia.client.name, style = AppTheme.typography.body1Regular)
            Text("${zenlenia.client.name} · ${zenlenia.jobCategory.name}", style = AppTheme.typography.body2Regular)
        }
    }
}
