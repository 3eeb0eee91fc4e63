/*
 * Builds a fixed scale of Compose TextStyle values from three constructor inputs: a title font
 * family, a body font family and the weight used by the highlighted styles. Title and highlighted
 * styles take titleFontFamily, while the regular, medium and caption styles take the companion's
 * shared primaryFontFamily. Each style is computed once when the instance is created. Equality,
 * hashing and toString cover every constructor value and every style, so two instances built from
 * equal inputs compare equal.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R

@Immutable
class AppTypography(
  val titleFontFamily: FontFamily,
  val bodyFontFamily: FontFamily,
  val highlightFontWeight: FontWeight
) {

  /**
   * Each companion family maps Normal, Medium and Bold to separate font resources; a weight
   * outside these three has no dedicated file of its own.
   */
  companion object Families {
    val primaryFontFamily: FontFamily = FontFamily(
      Font(R.font.primary_font_regular, FontWeight.Normal),
      Font(R.font.primary_font_medium, FontWeight.Medium),
      Font(R.font.primary_font_bold, FontWeight.Bold)
    )

    /**
     * Same three-weight layout as primaryFontFamily but with its own resources; its type fits
     * either constructor family parameter.
     */
    val secondaryFontFamily: FontFamily = FontFamily(
      Font(R.font.secondary_font_regular, FontWeight.Normal),
      Font(R.font.secondary_font_medium, FontWeight.Medium),
      Font(R.font.secondary_font_bold, FontWeight.Bold)
    )
  }

  /**
   * title1 sets 28sp text on 35sp lines, a 1.25 ratio; the titles then step down to 24, 20 and 17
   * sp, and the ratio grows to 24/17 ≈ 1.41 at title4.
   */
  val title1 = TextStyle(
    fontSize = 28.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = titleFontFamily,
    lineHeight = 35.sp
  )

  val title2 = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = titleFontFamily,
    lineHeight = 30.sp
  )

  val title3Bold = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = titleFontFamily,
    lineHeight = 26.sp
  )

  val title3Medium = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = titleFontFamily,
    lineHeight = 26.sp
  )

  val title4Bold = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = titleFontFamily,
    lineHeight = 24.sp
  )

  val title4Medium = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = titleFontFamily,
    lineHeight = 24.sp
  )

  /**
   * Every Highlighted style takes its weight from highlightFontWeight and its family from
   * titleFontFamily, so changing either constructor value restyles all four Highlighted entries at
   * once.
   */
  val subtitleHighlighted = TextStyle(
    fontSize = 16.sp,
    fontWeight = highlightFontWeight,
    fontFamily = titleFontFamily,
    lineHeight = 24.sp
  )

  /**
   * The Regular and Medium styles, like the captions below, use the companion's primaryFontFamily
   * and not a constructor family, so swapping the constructor families leaves them unchanged.
   */
  val subtitleRegular = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = primaryFontFamily,
    lineHeight = 24.sp
  )

  /**
   * Built from the same values as subtitleHighlighted, so the two fields compare equal as
   * TextStyle even though they are separate properties.
   */
  val body1Highlighted = TextStyle(
    fontSize = 16.sp,
    fontWeight = highlightFontWeight,
    fontFamily = titleFontFamily,
    lineHeight = 24.sp
  )

  val body1Regular = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = primaryFontFamily,
    lineHeight = 24.sp
  )

  val body1Medium = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = primaryFontFamily,
    lineHeight = 24.sp
  )

  val body2Highlighted = TextStyle(
    fontSize = 14.sp,
    fontWeight = highlightFontWeight,
    fontFamily = titleFontFamily,
    lineHeight = 20.sp
  )

  val body2Regular = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = primaryFontFamily,
    lineHeight = 20.sp
  )

  val body2Medium = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = primaryFontFamily,
    lineHeight = 20.sp
  )

  val caption1Highlighted = TextStyle(
    fontSize = 12.sp,
    fontWeight = highlightFontWeight,
    fontFamily = titleFontFamily,
    lineHeight = 16.sp
  )

  val caption1Regular = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = primaryFontFamily,
    lineHeight = 16.sp
  )

  val caption1Medium = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = primaryFontFamily,
    lineHeight = 16.sp
  )

  /**
   * The line height equals the font size here (10sp text on 10sp lines), tighter than in the other
   * styles; caption3 keeps that 10sp line for 8sp text.
   */
  val caption2 = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = primaryFontFamily,
    lineHeight = 10.sp
  )

  val caption3 = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = primaryFontFamily,
    lineHeight = 10.sp
  )

  /**
   * Checks identity first, then the three constructor values, then all 19 styles in declaration
   * order; the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppTypography) return false

    if (titleFontFamily != other.titleFontFamily) return false
    if (bodyFontFamily != other.bodyFontFamily) return false
    if (highlightFontWeight != other.highlightFontWeight) return false
    if (title1 != other.title1) return false
    if (title2 != other.title2) return false
    if (title3Bold != other.title3Bold) return false
    if (title3Medium != other.title3Medium) return false
    if (title4Bold != other.title4Bold) return false
    if (title4Medium != other.title4Medium) return false
    if (subtitleHighlighted != other.subtitleHighlighted) return false
    if (subtitleRegular != other.subtitleRegular) return false
    if (body1Highlighted != other.body1Highlighted) return false
    if (body1Regular != other.body1Regular) return false
    if (body1Medium != other.body1Medium) return false
    if (body2Highlighted != other.body2Highlighted) return false
    if (body2Regular != other.body2Regular) return false
    if (body2Medium != other.body2Medium) return false
    if (caption1Highlighted != other.caption1Highlighted) return false
    if (caption1Regular != other.caption1Regular) return false
    if (caption1Medium != other.caption1Medium) return false
    if (caption2 != other.caption2) return false
    if (caption3 != other.caption3) return false
    return true
  }

  /**
   * Folds the same 22 values that equals compares, using the usual multiply-by-31 step so equal
   * instances hash equally; after two fields, for example, result is 31 * h(titleFontFamily) +
   * h(bodyFontFamily), and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = titleFontFamily.hashCode()
    result = 31 * result + bodyFontFamily.hashCode()
    result = 31 * result + highlightFontWeight.hashCode()
    result = 31 * result + title1.hashCode()
    result = 31 * result + title2.hashCode()
    result = 31 * result + title3Bold.hashCode()
    result = 31 * result + title3Medium.hashCode()
    result = 31 * result + title4Bold.hashCode()
    result = 31 * result + title4Medium.hashCode()
    result = 31 * result + subtitleHighlighted.hashCode()
    result = 31 * result + subtitleRegular.hashCode()
    result = 31 * result + body1Highlighted.hashCode()
    result = 31 * result + body1Regular.hashCode()
    result = 31 * result + body1Medium.hashCode()
    result = 31 * result + body2Highlighted.hashCode()
    result = 31 * result + body2Regular.hashCode()
    result = 31 * result + body2Medium.hashCode()
    result = 31 * result + caption1Highlighted.hashCode()
    result = 31 * result + caption1Regular.hashCode()
    result = 31 * result + caption1Medium.hashCode()
    result = 31 * result + caption2.hashCode()
    result = 31 * result + caption3.hashCode()
    return result
  }

  /**
   * Styles are printed under capitalised, underscored labels such as Title3_Bold, not under their
   * property names, so searching logs for a property name will not find them.
   */
  override fun toString(): String =
    "AppTypography(titleFontFamily=" + titleFontFamily + ", bodyFontFamily=" + bodyFontFamily +
      ", highlightFontWeight=" + highlightFontWeight + ", Title1=" + title1 + ", Title2=" + title2 +
      ", Title3_Bold=" + title3Bold + ", Title3_Medium=" + title3Medium + ", Title4_Bold=" + title4Bold +
      ", Title4_Medium=" + title4Medium + ", Subtitle_Highlighted=" + subtitleHighlighted +
      ", Subtitle_Regular=" + subtitleRegular + ", Body1_Highlighted=" + body1Highlighted +
      ", Body1_Regular=" + body1Regular + ", Body1_Medium=" + body1Medium +
      ", Body2_Highlighted=" + body2Highlighted + ", Body2_Regular=" + body2Regular +
      ", Body2_Medium=" + body2Medium + ", Caption1_Highlighted=" + caption1Highlighted +
      ", Caption1_Regular=" + caption1Regular + ", Caption1_Medium=" + caption1Medium +
      ", Caption2=" + caption2 + ", Caption3=" + caption3 + ")"

}
