/*
 * Draws a static skeleton of placeholder shapes for a list screen: a header bar, six rows and a
 * small centered block, all spaced with theme dimens. Each row mirrors the message row: a square
 * block on the left, a title bar with short trailing pieces, and two full-width lines. The file
 * also holds obtainTextLayout, which returns a text layout key for a direction, style, density and
 * font resolver. It first tries the passed key, then the shared last key, and otherwise builds a
 * new key and stores it as the shared last key.
 */
package app.http

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.designsystem.LocalDimens
import app.textlayout.TextLayoutKey
import app.textfield.SpacerBar
import app.util.helpers.ShimmerPlaceholder

@Composable
fun PlaceholderScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(LocalDimens.current.spacing4),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.contentSpacing)
    ) {
        // The two weight(1f) children split the width left after the 14dp spacer and the 24dp
        // square. With 338dp available, the bar gets (338 - 38) / 2 = 150dp and the trailing
        // spacer gets the other 150dp.
        Row(modifier = Modifier.fillMaxWidth()) {
            ShimmerPlaceholder(6.dp, Modifier.weight(1f).height(24.dp), true)
            SpacerBar(Modifier.width(14.dp))
            ShimmerPlaceholder(6.dp, Modifier.size(24.dp, 24.dp), true)
            SpacerBar(Modifier.weight(1f))
        }

        // The count of six rows is fixed and does not depend on screen height.
        repeat(6) { PlaceholderRow() }

        // align comes from the Column scope and centers this 74 by 24dp block below the rows.
        Box(
            modifier = Modifier
                .padding(LocalDimens.current.spacing4)
                .size(74.dp, 24.dp)
                .shimmer(true, RoundedCornerShape(6.dp))
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun PlaceholderRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(60.dp, true, null)
        Column(
            verticalArrangement = Arrangement.spacedBy(
                LocalDimens.current.lineSpacing,
                Alignment.CenterVertically
            )
        ) {
            // The fixed 52dp spacer keeps a gap between the weighted title bar and the fixed-size
            // pieces at the end, so only the title bar shrinks on narrow widths.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ShimmerPlaceholder(6.dp, Modifier.weight(1f).height(16.dp), true)
                SpacerBar(Modifier.width(52.dp))
                ShimmerPlaceholder(6.dp, Modifier.width(32.dp).height(12.dp), true)
                SpacerBar(Modifier.width(LocalDimens.current.gapWidth))
                ShimmerBox(12.dp, true, null)
            }
            // These two equal full-width lines stand in for the two-line body preview.
            ShimmerPlaceholder(6.dp, Modifier.fillMaxWidth().height(16.dp), true)
            ShimmerPlaceholder(6.dp, Modifier.fillMaxWidth().height(16.dp), true)
        }
    }
}

/**
 * Returns the given key or the last created one when both match the inputs;
 * otherwise builds a new key from the resolved style and keeps it as the last one.
 */
fun obtainTextLayout(
    searchResult: TextLayoutKey?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): TextLayoutKey = searchResult?.takeIf {
        // The given key is reused only when all four inputs match. Density is compared by its
        // density value and font scale, and the resolver by identity.
        layoutDirection == it.layoutDirection
            && style == it.style
            && density.density == it.density.density
            && density.fontScale == it.density.fontScale
            && fontFamilyResolver === it.fontFamilyResolver
} ?: TextLayoutKey.last?.takeIf {
        // The fallback is the key from the last build, checked with the same rules as above. Every
        // caller shares it, so a call with other inputs that forces a build in between replaces
        // it.
        layoutDirection == it.layoutDirection
            && style == it.style
            && density.density == it.density.density
            && density.fontScale == it.density.fontScale
            && fontFamilyResolver === it.fontFamilyResolver
} ?: run {
    // The stored key holds the style after resolveDefaults rather than the passed style. It also
    // holds a fresh Density built only from the two compared values.
    val layoutStyle = resolveDefaults(style, layoutDirection)
    // also stores the new key as last before returning it, so a following call with the same
    // inputs can reuse it.
    TextLayoutKey(
        layoutDirection,
        layoutStyle,
        Density(
            density.density,
            density.fontScale
        ),
        fontFamilyResolver
    ).also { TextLayoutKey.last = it }
}
