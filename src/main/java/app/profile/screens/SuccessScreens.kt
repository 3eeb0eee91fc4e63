/*
 * Builds two profile-area composables that hold no state of their own and report user actions only
 * through callbacks. SuccessScreen stacks a title, a message naming the user's country, an
 * illustration that takes up the leftover height, and a fixed-height action button, then emits a
 * looping Lottie animation. ProfileOptionsGroup draws an uppercase heading above a tight stack of
 * option rows. For each ProfileUiState it picks the icon, label, badge and checked state, and only
 * the first and last rows get rounded corners. Both functions use the SupportedCountry value to
 * choose country-specific strings and icons.
 */
package app.profile.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileUiState
import app.theme.AppThemeProvider
import app.theme.SurfaceColors
import app.http.ActionButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import works.temper.core.country.SupportedCountry
import works.temper.profile.ui.profile.ProfileOptionsGroupType

/**
 * The Column and the LottieAnimation are emitted as siblings into whatever layout calls this
 * function, so where the animation lands relative to the Column depends on that parent. The
 * modifier parameter styles only the Column, and clicks on the button go straight to onCtaClicked.
 */
@Composable
fun SuccessScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    actionButtonText: String,
    country: SupportedCountry,
    colors: SurfaceColors = AppThemeProvider.colorScheme.surfaceColors,
    onCtaClicked: () -> Unit,
) {
    // The composition loads asynchronously, so composition.value starts as null and the animation
    // draws nothing until parsing finishes; remember keeps the loaded result across
    // recompositions.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_animation))
    val dimens = AppThemeProvider.dimens
    val typography = AppThemeProvider.typography
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(dimens.spacing16))
        Text(
            text = stringResource(R.string.profile_delete_success_title),
            modifier = Modifier.padding(horizontal = dimens.spacing16),
            style = typography.title,
            color = colors.primaryTextColor,
        )
        // This when is exhaustive over the enum, so adding a SupportedCountry value stops the
        // build here until that country gets a name string.
        val countryString = when (country) {
            SupportedCountry.NETHERLANDS -> stringResource(R.string.common_country_name_the_netherlands)
            SupportedCountry.UK -> stringResource(R.string.common_country_name_uk)
            SupportedCountry.FRANCE -> stringResource(R.string.common_country_name_france)
        }
        // The country name fills the placeholder in the message resource, so the sentence changes
        // with the country argument while the title above does not.
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing12)
                .padding(horizontal = dimens.spacing16),
            text = stringResource(
                R.string.profile_delete_success_message,
                countryString,
            ),
            style = typography.body1Regular,
            color = colors.primaryTextColor,
        )
        // Just to make sure that the CTA Button is stuck to the bottom of the screen
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dimens.spacing24),
        ) {
            // Because the surrounding Box has weight 1f, it takes all the height the texts and the
            // 80dp button row leave over, and the image sits centred in that space.
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.twocol_illo_onboardingattestation),
                contentDescription = "Success illustration",
            )
        }
        // The button row has a fixed 80dp height with the button centred in it, so the bottom
        // strip stays the same size on every screen height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
        ) {
            ActionButton(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing16),
                text = actionButtonText,
                onClick = onCtaClicked,
            )
        }
    }
    // Looping animation drawn over the screen content
    LottieAnimation(
        composition = composition.value,
        modifier = Modifier.fillMaxHeight(),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillHeight,
    )
}

/**
 * Renders one titled group of options; each row's click sends that row's own ProfileUiState to
 * onUiAction. Only Flag rows can show as checked, using their enabled value, and only Inbox rows
 * can show a badge.
 */
@Composable
fun ProfileOptionsGroup(
    optionsGroupType: ProfileOptionsGroupType,
    options: Set<ProfileUiState>,
    country: SupportedCountry,
    onUiAction: (ProfileUiState) -> Unit,
) {
    val dimens = AppThemeProvider.dimens

    // The 8dp spacedBy applies only between the heading and the inner column of rows; the rows use
    // their own tighter spacing.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimens.spacing16,
            ),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing8),
    ) {
        // The heading resource is chosen from the group type and then uppercased at runtime, so
        // the string resources themselves stay in normal case.
        Text(
            text = stringResource(
                when (optionsGroupType) {
                    ProfileOptionsGroupType.ACCOUNT -> R.string.profile_options_group_type_account
                    ProfileOptionsGroupType.MORE_FROM_TEMPER -> R.string.profile_options_group_type_more_from_temper
                    ProfileOptionsGroupType.RESOURCES -> R.string.profile_options_group_type_resources
                },
            ).uppercase(),
            style = AppThemeProvider.typography.caption1Highlighted.copy(
                color = AppThemeProvider.colorScheme.secondaryTextColor,
            ),
        )

        // A 1dp gap separates each pair of adjacent rows, so the rows read as one block with thin
        // seams between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Rows appear in the Set's iteration order, and that order also decides which rows get
            // the rounded top and bottom corners. An empty set draws the heading with no rows.
            options.forEachIndexed { index, option ->
                ProfileOptionRow(
                    shape =
                        when (index) {
                            // The index 0 branch is checked first. With three options, row 0 gets
                            // top corners, row 1 is square and row 2 gets bottom corners; with a
                            // single option, index 0 is also size - 1, yet only the top corners
                            // are rounded.
                            0 -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                            // This branch compares the index against a value computed at runtime
                            // instead of a constant, which is why it sits in the same when as the
                            // fixed 0 case.
                            options.size - 1 -> RoundedCornerShape(
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp,
                            )

                            else -> RectangleShape
                        },
                    iconRes = when (option) {
                        // Branches written with is match subclasses that carry data, such as Inbox
                        // with its count or Flag with its enabled value; the other branches
                        // compare against a single object instance.
                        ProfileUiState.AppVersion -> R.drawable.twocol_ic_circulararrowright
                        is ProfileUiState.Inbox -> R.drawable.twocol_ic_inbox
                        ProfileUiState.Help -> R.drawable.twocol_ic_help
                        ProfileUiState.Terms -> R.drawable.twocol_ic_terms
                        is ProfileUiState.Certificates -> R.drawable.twocol_ic_certificate
                        is ProfileUiState.Flag -> when (country) {
                            // The Netherlands and France share one flag icon, and only the UK gets
                            // its own.
                            SupportedCountry.NETHERLANDS, SupportedCountry.FRANCE -> R.drawable.twocol_ic_flag
                            SupportedCountry.UK -> R.drawable.twocol_ic_flag_uk
                        }
                        ProfileUiState.Research -> R.drawable.twocol_ic_heart
                        ProfileUiState.BusinessDetails -> R.drawable.twocol_ic_briefcase
                        ProfileUiState.Feedback -> R.drawable.twocol_ic_chat
                        ProfileUiState.Settings -> R.drawable.twocol_ic_settings
                        ProfileUiState.Documents -> R.drawable.twocol_ic_document
                        ProfileUiState.SignOut -> R.drawable.twocol_ic_logout
                    },
                    label = stringResource(
                        when (option) {
                            ProfileUiState.AppVersion -> R.string.profile_option_app_version
                            is ProfileUiState.Inbox -> R.string.profile_option_inbox
                            ProfileUiState.Help -> R.string.profile_option_help
                            ProfileUiState.Terms -> R.string.profile_option_terms
                            is ProfileUiState.Flag -> R.string.profile_option_flag
                            is ProfileUiState.Certificates -> R.string.profile_option_certificates
                            ProfileUiState.Research -> R.string.profile_option_research
                            // Business details is the only label that changes with country, so
                            // each SupportedCountry needs its own string here for the when to
                            // compile.
                            ProfileUiState.BusinessDetails -> when (country) {
                                SupportedCountry.NETHERLANDS -> R.string.profile_option_business_details_netherlands
                                SupportedCountry.UK -> R.string.profile_option_business_details_uk
                                SupportedCountry.FRANCE -> R.string.profile_option_business_details_france
                            }
                            ProfileUiState.Feedback -> R.string.profile_option_feedback
                            ProfileUiState.Settings -> R.string.profile_option_settings
                            ProfileUiState.Documents -> R.string.profile_option_documents
                            ProfileUiState.SignOut -> R.string.profile_option_sign_out
                        },
                    ),
                    // The count is only shown when there is something to count
                    badge = if (option is ProfileUiState.Inbox && option.count != 0) {
                        option.count.toString()
                    } else {
                        null
                    },
                    checked = when (option) {
                        is ProfileUiState.Flag -> option.enabled
                        else -> false
                    },
                    onClick = { onUiAction(option) },
                )
            }
        }
    }
}
