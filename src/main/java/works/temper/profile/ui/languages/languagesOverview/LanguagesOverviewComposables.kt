/*
 * Renders the language-experience overview screen with Jetpack Compose: a collapsing large top app
 * bar, a body chosen by the screen state, a done button and a snackbar host.
 * LanguagesOverviewContent is the entry point. It shows the loaded list, shimmer placeholders
 * while loading, or a retry button for any other state, and builds each of these from the smaller
 * composables in the companion object. A one-off notification comes in as a nullable type, and the
 * screen reports back through onNotificationShown once its snackbar ends. The top bar's scroll
 * behaviour is wired into the body through nested scrolling, so scrolling the list collapses the
 * bar.
 */
package works.temper.profile.ui.languages.languagesOverview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.buttons.SecondaryButton
import app.http.shimmer
import profile.ui.languages.LanguagesOverviewState
import profile.ui.languages.LoadedState
import profile.ui.languages.LanguagesLoading
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalAppDimens as LocalDimens
import works.temper.freeflex.core.domain.languages.LanguageExperience
import works.temper.profile.R

/**
 * The composables live in the companion object, so callers reach them through the class name
 * without an instance, and the abstract class itself cannot be instantiated.
 */
abstract class LanguagesOverviewComposables {
    companion object {
        /**
         * Stateless screen entry point. Every user action goes out through a callback and nothing
         * is changed here, so the caller owns navigation, retry and clearing the notification.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun LanguagesOverviewContent(
            state: LanguagesOverviewState,
            notificationType: LanguagesOverviewViewModel.NotificationType?,
            goBack: () -> Unit,
            onNotificationShown: () -> Unit,
            addLanguageExperience: () -> Unit,
            viewLanguageExperience: (LanguageExperience) -> Unit,
            onRetry: () -> Unit,
        ) {
            // remember keeps the same host across recompositions, so a snackbar that is already
            // showing survives state changes.
            val snackbarHostState = remember { SnackbarHostState() }

            if (notificationType != null) {
                // Title and message are resolved here, outside the effect, because stringResource
                // is composable and cannot be called from the coroutine that shows the snackbar.
                val notificationTitle: String = stringResource(
                    when (notificationType) {
                        LanguagesOverviewViewModel.NotificationType.CANNOT_ADD_LANGUAGE_EXPERIENCE -> R.string.languages_overview_updated_title
                        LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_ADDED -> R.string.languages_overview_added_title
                        LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_DELETED -> R.string.languages_overview_deleted_title
                    }
                )
                val notificationMessage: String = stringResource(
                    when (notificationType) {
                        LanguagesOverviewViewModel.NotificationType.CANNOT_ADD_LANGUAGE_EXPERIENCE -> R.string.languages_overview_updated_message
                        LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_ADDED -> R.string.languages_overview_added_message
                        LanguagesOverviewViewModel.NotificationType.LANGUAGE_EXPERIENCE_SUCCESSFULLY_DELETED -> R.string.languages_overview_deleted_message
                    }
                )
                // Restarts whenever a different notification type has to be shown
                LaunchedEffect(notificationType.name) {
                    // showSnackbar suspends until the snackbar is dismissed, so
                    // onNotificationShown only runs afterwards. If notificationType turns null
                    // first, this effect leaves composition and is cancelled, and the callback is
                    // not called.
                    snackbarHostState.showSnackbar(message = "$notificationTitle\n$notificationMessage")
                    onNotificationShown()
                }
            }

            val listState: LazyListState = rememberLazyListState()
            // With exitUntilCollapsed, the bar shrinks as the content scrolls up and expands again
            // only when the content returns to its top.
            val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
            // collapsedFraction runs from 0 (expanded) to 1 (collapsed). For example, 0.6 counts
            // as collapsed and gives 2.dp elevation with title3Bold, while exactly 0.5 still
            // counts as expanded.
            val isCollapsed = scrollBehavior.state.collapsedFraction > 0.5
            val topBarElevation = if (isCollapsed) 2.dp else 0.dp
            val titleStyle = if (isCollapsed) {
                LocalAppTypography.current.title3Bold
            } else {
                LocalAppTypography.current.title1
            }
            val listBackground = LocalAppColors.current.contentBackground

            // False for the loading and error states and also for a loaded but empty list. It
            // decides where the add button goes.
            val hasLanguageExperiences: Boolean =
                state is LoadedState && state.languageExperiences.isNotEmpty()

            Scaffold(
                topBar = {
                    LargeTopAppBar(
                        title = {
                            Text(
                                text = stringResource(R.string.languages_overview_title),
                                style = titleStyle,
                            )
                        },
                        modifier = Modifier.shadow(topBarElevation),
                        navigationIcon = {
                            IconButton(onClick = goBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        scrollBehavior = scrollBehavior,
                    )
                },
                bottomBar = {
                    if (state is LoadedState) {
                        // The done button appears only once data is loaded, and it leaves the
                        // screen through the same goBack as the back arrow.
                        Button(onClick = goBack, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(R.string.languages_overview_done))
                        }
                    }
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = LocalAppColors.current.scaffoldBackground,
            ) { scaffoldPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(listBackground)
                        .padding(scaffoldPadding)
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                ) {
                    // weight(1f) gives each list the height left in the column, so the add button
                    // placed after the list stays visible below it instead of being pushed off
                    // screen.
                    when (state) {
                        is LoadedState -> LanguageExperienceList(
                            listState = listState,
                            modifier = Modifier.weight(1f),
                            userScrollEnabled = true,
                        ) {
                            // When the loaded list is empty, the add button becomes the first list
                            // item. Otherwise it is pinned below the list further down, so a
                            // loaded screen shows exactly one add button.
                            if (!hasLanguageExperiences) {
                                item {
                                    ShowConfirmDialog(
                                        onClick = addLanguageExperience,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            }
                            // Each row hands its own experience to viewLanguageExperience when
                            // tapped.
                            items(state.languageExperiences.toList()) { experience ->
                                LanguageExperienceItem(
                                    experience = experience,
                                    onClick = viewLanguageExperience,
                                )
                            }
                        }

                        // userScrollEnabled is left at its default of false here, so the nine
                        // shimmer rows cannot be scrolled.
                        LanguagesLoading -> LanguageExperienceList(
                            listState = listState,
                            modifier = Modifier.weight(1f),
                        ) {
                            // Placeholder items while loading
                            items(9) {
                                BottomSpacer()
                            }
                        }

                        else -> Button(onClick = onRetry) {
                            // Reached for any state that is neither loaded nor loading, and it
                            // only calls onRetry.
                            Text(text = stringResource(R.string.languages_overview_retry))
                        }
                    }

                    // Pins the add button under a non-empty list, outside the LazyColumn, so it
                    // stays in place while the list scrolls.
                    if (hasLanguageExperiences) {
                        ShowConfirmDialog(
                            onClick = addLanguageExperience,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }

        /**
         * Shared LazyColumn wrapper for the real and placeholder lists. Scrolling is off unless
         * the caller passes true, and items are spaced by spacing8 and centred horizontally.
         */
        @Composable
        fun LanguageExperienceList(
            listState: LazyListState,
            modifier: Modifier,
            userScrollEnabled: Boolean = false,
            content: LazyListScope.() -> Unit,
        ) {
            val dimens = LocalDimens.current
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = dimens.horizontalPadding),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(dimens.spacing8),
                horizontalAlignment = Alignment.CenterHorizontally,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        /**
         * A 72.dp card that shows the language name over its level in secondary colour, with a
         * chevron at the end. Tapping anywhere in its clickable area passes this experience to
         * onClick.
         */
        @Composable
        fun LanguageExperienceItem(
            experience: LanguageExperience,
            onClick: (LanguageExperience) -> Unit,
        ) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            val dimens = LocalDimens.current

            // contentAlignment CenterStart places the text column at the left, while the chevron
            // overrides this with its own CenterEnd alignment.
            Box(
                modifier = Modifier
                    .background(colors.cardBackground, RoundedCornerShape(4))
                    .height(72.dp)
                    .fillMaxWidth()
                    .padding(horizontal = dimens.horizontalPadding)
                    .clickable { onClick(experience) },
                contentAlignment = Alignment.CenterStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both texts get end padding of spacing8 to keep them clear of the chevron
                    // that shares the box.
                    Text(
                        text = experience.language.name,
                        modifier = Modifier.padding(end = dimens.spacing8),
                        style = typography.body1Regular,
                    )
                    Text(
                        text = experience.level.name,
                        modifier = Modifier.padding(end = dimens.spacing8),
                        style = typography.body2Regular.copy(color = colors.secondaryText),
                    )
                }
                // The chevron is aligned inside the same Box rather than laid out in a Row, so it
                // overlays the right edge of the card.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = "open language details",
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }
        }

        // Loading placeholder with the size and shape of a language experience item
        @Composable
        fun BottomSpacer() {
            // The placeholder uses the card's shape and height, RoundedCornerShape(4) meaning
            // corners of 4 percent, so the loading rows line up with the real items.
            Box(
                modifier = Modifier
                    .shimmer(RoundedCornerShape(4))
                    .height(72.dp)
                    .fillMaxWidth()
            )
        }

        /**
         * Renders the add-language button with a plus icon and label, forwarding onClick as is.
         * The screen uses it both as a list item and pinned below the list.
         */
        @Composable
        fun ShowConfirmDialog(
            onClick: () -> Unit,
            modifier: Modifier,
        ) {
            // The label is resolved once, before SecondaryButton, and then used inside its content
            // lambda.
            val text = stringResource(R.string.languages_overview_add_language)
            SecondaryButton(
                modifier = modifier,
                onClick = onClick,
                content = {
                    Icon(Icons.Filled.Add, contentDescription = null)
                    Text(text = text)
                },
            )
        }

    }
}
