/*
 * Builds the composable body for a slot that receives PaddingValues. It applies that padding and
 * then the theme's content padding, fills the space and scrolls vertically, and hands layout of
 * the three annotated strings to a ConstraintLayout.
 */
package app.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import works.temper.designsystem.compose.theme.AppTheme

internal fun howItWorksContentLambda(
    spacing: Float,
    offset: Float,
    firstModifier: AnnotatedString,
    secondModifier: AnnotatedString,
    thirdModifier: AnnotatedString
): @Composable (PaddingValues) -> Unit = { values ->
    val modifier = Modifier
        .padding(values)
        .padding(AppTheme.dimens.contentPadding)
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
    ConstraintLayout(
        modifier = modifier
    ) {
        // Spacing, offset and the three strings pass through unchanged; this lambda only sets up
        // the padded, scrolling container around them.
        howItWorksConstraintContent(
            spacing = spacing,
            offset = offset,
            firstModifier = firstModifier,
            secondModifier = secondModifier,
            thirdModifier = thirdModifier
        )
    }
}
