/*
 * Renders a rounded badge with a trophy icon and a label whose colors and text depend on the job
 * badge category. It also provides a lazily created, shared logger lookup. ShowJobBadge maps the
 * category to a background color, a text color and a label resource through three parallel when
 * blocks, then centers the icon and label in a full-width box. getLogger builds LoggerOptions from
 * a name and passes them to getLoggerForOptions. That function creates the shared KeyedCache on
 * first use and returns the cached entry for those options. Both lookup functions are synchronized
 * on the same file-level lock, so concurrent first calls create the cache only once.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.R
import app.cache.KeyedCache
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography
import com.google.android.gms.internal.mlkit_vision_text_common.o_2
import com.caltatro.works.substitution.domain.entities.JobCategoryBadge

/**
 * This is public and mutable and is exposed as a plain static field. It stays null until the first
 * getLoggerForOptions call.
 */
@JvmField
var loggerCache: KeyedCache? = null

@Composable
fun ShowJobBadge(
  modifier: Modifier,
  badgeType: JobCategoryBadge,
) {
  // NONE throws IllegalStateException in this first when, so callers may show the badge only for
  // NEW_SUBS or HELP. The NONE branches in the two blocks below are therefore never reached.
  val backgroundColor = when (badgeType) {
    JobCategoryBadge.NEW_SUBS -> LocalAppColors.current.newSubsBadgeBackground
    JobCategoryBadge.HELP -> LocalAppColors.current.helpBadgeBackground
    JobCategoryBadge.NONE -> throw IllegalStateException("Badge type cannot be NONE")
  }
  val textColor = when (badgeType) {
    JobCategoryBadge.NEW_SUBS -> LocalAppColors.current.newSubsBadgeText
    JobCategoryBadge.HELP -> LocalAppColors.current.helpBadgeText
    JobCategoryBadge.NONE -> throw IllegalStateException("Badge type cannot be NONE")
  }
  val badgeLabelRes = when (badgeType) {
    JobCategoryBadge.NEW_SUBS -> R.string.label_new_subs_badge
    JobCategoryBadge.HELP -> R.string.label_help_badge
    JobCategoryBadge.NONE -> throw IllegalStateException("Badge type cannot be NONE")
  }
  Box(
    modifier = modifier
      .fillMaxWidth()
      .background(backgroundColor, RoundedCornerShape(LocalAppDimens.current.spacingSmall)),
  ) {
    // The row is centered inside the full-width box, and its vertical padding sets the badge
    // height around the icon and label.
    Row(
      modifier = Modifier
        .align(Alignment.Center)
        .padding(vertical = LocalAppDimens.current.spacingSmall),
      horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacingSmall),
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_trophy),
        contentDescription = "FreeFlexer Trophy",
        modifier = Modifier.size(LocalAppDimens.current.iconSize),
        tint = textColor,
      )
      Text(
        text = stringResource(badgeLabelRes),
        color = textColor,
        lineHeight = 20.sp,
        style = LocalAppTypography.current.caption1Medium,
      )
    }
  }
}

@Synchronized
fun getLoggerForOptions(options: LoggerOptions): o_2 {
  if (loggerCache == null) {
    loggerCache = KeyedCache(4)
  }
  // The cast assumes the cache returns the logger type for these options; any other value throws
  // ClassCastException.
  return loggerCache!!.get(options) as o_2
}

@Synchronized
fun getLogger(name: String): o_2 {
  // Both required properties are always set here
  val setFlags = (1 or 2).toByte()
  // 1 or 2 is 3, the value with both required bits set, so this comparison holds and the logger is
  // looked up by name.
  if (setFlags.toInt() == 3) {
    return getLoggerForOptions(LoggerOptions(name))
  }
  val missing = StringBuilder()
  if (setFlags.toInt() and 1 == 0) {
    missing.append(" enableFirelog")
  }
  if (setFlags.toInt() and 2 == 0) {
    missing.append(" firelogEventType")
  }
  throw IllegalStateException("Missing required properties:" + missing.toString())
}
