/*
 * Lists the kinds of single-button rows, each tied to the string resource its label shows; two
 * kinds share the same load-more text.
 */
package works.temper.designsystem.xml.buttonrow

import androidx.compose.runtime.Stable
import works.temper.localisation.R as LocalisationR

@Stable
sealed class SingleButtonType(
  val stringRes: Int,
) {
  object ShowUpcomingShifts : SingleButtonType(LocalisationR.string.common_load_more_action)
  object ShowMoreShifts : SingleButtonType(LocalisationR.string.show_more_shifts)
  object MoreAboutShiftType : SingleButtonType(LocalisationR.string.more_about_shift_type)
  object LoadMoreApplications : SingleButtonType(LocalisationR.string.common_load_more_action)
}
