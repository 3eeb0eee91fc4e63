/*
 * Holds a palette of named Compose colors as one immutable value, with each entry defaulting to a
 * constant ARGB literal. Callers read colors by property. A different palette comes from passing
 * named arguments to the constructor or to the data class's copy.
 */
package works.temper.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each default is a 32-bit ARGB literal with alpha first, so the leading FF makes every color
 * fully opaque; for example, 0xFF0F0017 splits into alpha FF, red 0F, green 00 and blue 17. Two
 * instances are equal when every color matches. copy(Green500 = c) changes only that entry. The
 * constructor lists shades out of numeric order, so positional arguments are easy to misplace and
 * named arguments avoid that.
 */
data class AppColors(
    val White: Color = Color(0xFFFFFFFF),
    val TemperBlack: Color = Color(0xFF0F0017),
    val Green500: Color = Color(0xFF00FF86),
    val Green600: Color = Color(0xFF16CC86),
    val Green700: Color = Color(0xFF208C6E),
    val Green800: Color = Color(0xFF175046),
    val Green900: Color = Color(0xFF123633),
    val Purple100: Color = Color(0xFFE6E6FF),
    val Purple200: Color = Color(0xFFD1CCFF),
    val Purple300: Color = Color(0xFFC2B3FF),
    val Purple400: Color = Color(0xFF8C61F2),
    val Purple500: Color = Color(0xFF691EDD),
    val Green50: Color = Color(0xFFF5FFFA),
    val Green100: Color = Color(0xFFE6FFF2),
    val Green200: Color = Color(0xFFABFFD6),
    val Green300: Color = Color(0xFF73FFBB),
    val Green400: Color = Color(0xFF3DFFA1),
    val Purple50: Color = Color(0xFFF9F9FF),
    val Purple600: Color = Color(0xFF5815BD),
    val Purple700: Color = Color(0xFF470BA1),
    val Purple800: Color = Color(0xFF360482),
    val Purple900: Color = Color(0xFF290066),
    val TmprGrey50: Color = Color(0xFFFBF9FF),
    val TmprGrey100: Color = Color(0xFFF7F5FD),
    val TmprGrey200: Color = Color(0xFFEEEBF4),
    val TmprGrey300: Color = Color(0xFFDEDDE8),
    val TmprGrey400: Color = Color(0xFFC5C4D2),
    val TmprGrey500: Color = Color(0xFFBCB8C3),
    val TmprGrey600: Color = Color(0xFFA19CAC),
    val TmprGrey700: Color = Color(0xFF80798C),
    val TmprGrey800: Color = Color(0xFF524D5B),
    val TmprGrey900: Color = Color(0xFF211E28),
    val NeutralGrey50: Color = Color(0xFFFAFAFA),
    val NeutralGrey100: Color = Color(0xFFF5F5F5),
    val NeutralGrey200: Color = Color(0xFFEDEDED),
    val NeutralGrey300: Color = Color(0xFFE0E0E0),
    val NeutralGrey400: Color = Color(0xFFCCCCCC),
    val NeutralGrey500: Color = Color(0xFFB3B3B3),
    val NeutralGrey600: Color = Color(0xFF999999),
    val NeutralGrey700: Color = Color(0xFF808080),
    val NeutralGrey800: Color = Color(0xFF595959),
    val NeutralGrey900: Color = Color(0xFF262626),
    val Ferrari100: Color = Color(0xFFFBCBD0),
    val Ferrari200: Color = Color(0xFFFAB1B9),
    val Ferrari500: Color = Color(0xFFEF142D),
    val Ferrari800: Color = Color(0xFFA20B1C),
    val Orange500: Color = Color(0xFFFF8700),
    val BubbleGum50: Color = Color(0xFFFFEEF7),
    val BubbleGum500: Color = Color(0xFFFA1595)
)
