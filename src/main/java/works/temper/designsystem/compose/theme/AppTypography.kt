/*
 * Defines the app's text-style scale as a data class where every constructor parameter defaults to
 * a TextStyle built on one shared font family kept in the companion object. Sizes step down from
 * 28sp to 8sp, and each style pairs a fixed line height with a Bold, Medium or Normal weight.
 * Callers can replace single styles through the constructor or copy and keep the defaults for the
 * rest. The companion also builds a hyperlink span style that reads its color from the current
 * theme during composition.
 */
package works.temper.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import works.temper.designsystem.R

/**
 * As a data class, equals and copy cover all fourteen styles, so copy(Title1 = custom) swaps that
 * one style and keeps the other thirteen defaults.
 */
data class AppTypography(

    val Title1: TextStyle =
        TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            lineHeight = 35.sp,
        ),
    val Title2: TextStyle =
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            lineHeight = 30.sp,
        ),
    val Title3_Bold: TextStyle =
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            lineHeight = 26.sp,
        ),
    val Title3_Medium: TextStyle =
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 26.sp,
        ),
    val Subtitle_Medium: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
        ),
    val Subtitle_Regular: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
        ),
    val Body1_Medium: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
        ),
    val Body1_Regular: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            lineHeight = 24.sp,
        ),
    val Body2_Medium: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 20.sp,
        ),
    val Body2_Regular: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            lineHeight = 20.sp,
        ),
    val Caption1_Medium: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 16.sp,
        ),
    val Caption1_Regular: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            lineHeight = 16.sp,
        ),
    val Caption2_Regular: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 10.sp,
        ),
    val Caption3_Regular: TextStyle =
        TextStyle(
            fontSize = 8.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 10.sp,
        ),
) {
    // Constructor default expressions can read this private companion member because they are
    // resolved in the class scope, and the family is created once for all instances.
    companion object {
        /**
         * Each weight maps to its own font resource, all upright, so a style asking for one of
         * Normal, Medium or Bold gets that file, while other weights fall back to Compose's
         * closest-weight matching.
         */
        private val appFontFamily =
            FontFamily(
                Font(
                    resId = R.font.gt_america_regular,
                    weight = FontWeight.Normal,
                    style = FontStyle.Normal
                ),
                Font(
                    resId = R.font.gt_america_medium,
                    weight = FontWeight.Medium,
                    style = FontStyle.Normal
                ),
                Font(
                    resId = R.font.gt_america_bold,
                    weight = FontWeight.Bold,
                    style = FontStyle.Normal
                )
            )

        /**
         * Must be called from composition because AppTheme.colors is read there, so the link color
         * follows the active theme; the span sets no font family and inherits it from the
         * surrounding TextStyle.
         */
        @Composable
        fun getHypertextSpanStyle(): SpanStyle = SpanStyle(
            color = AppTheme.colors.purple500,
            fontWeight = FontWeight.Medium
        )
    }
}
