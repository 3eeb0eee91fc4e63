/*
 * Holds fixed composable content that shows the primary, secondary and warning buttons side by
 * side in four states: default, disabled, with a leading icon, and loading. The four row lambdas
 * share one layout, top-aligned, spaced by gap2 and padded by gap1 from the theme. They differ
 * only in the extra argument passed to each button. The icon row takes its button content from
 * three separate RowScope lambdas declared above it.
 */
package works.temper.designsystem.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Keeping each lambda as a val in an object means each instance is created once and reused on
 * every use.
 */
object ButtonsComposableSingletons {
  internal val lambda1 = @Composable {
    Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        modifier = Modifier.padding(AppTheme.dimens.gap1)) {
      PrimaryButton(text = "Button", onClick = {})
      SecondaryButton(text = "Button", onClick = {})
      WarningButton(text = "Button", onClick = {})
    }
  }
  internal val lambda2 = @Composable {
    Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        modifier = Modifier.padding(AppTheme.dimens.gap1)) {
      // Passing enabled = false is the only change from lambda1, so this row shows the disabled
      // look of each variant.
      PrimaryButton(text = "Button", onClick = {}, enabled = false)
      SecondaryButton(text = "Button", onClick = {}, enabled = false)
      WarningButton(text = "Button", onClick = {}, enabled = false)
    }
  }
  /**
   * Button content with a Favorite icon at the Material button icon size, a spacer of the standard
   * icon gap, then the "Like" label; the RowScope receiver lets the caller lay these out inside
   * its own Row.
   */
  internal val lambda3: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Favorite,
      contentDescription = "Localized description",
      modifier = Modifier.size(ButtonDefaults.IconSize),
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(
      text = "Like",
      style = AppTheme.typography.body1_Medium,
    )
  }
  /**
   * Same content as lambda3; lambda6 hands one of these three to each button, so editing one does
   * not change the others.
   */
  internal val lambda4: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Favorite,
      contentDescription = "Localized description",
      modifier = Modifier.size(ButtonDefaults.IconSize),
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(
      text = "Like",
      style = AppTheme.typography.body1_Medium,
    )
  }
  internal val lambda5: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Favorite,
      contentDescription = "Localized description",
      modifier = Modifier.size(ButtonDefaults.IconSize),
    )
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(
      text = "Like",
      style = AppTheme.typography.body1_Medium,
    )
  }
  internal val lambda6 = @Composable {
    Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        modifier = Modifier.padding(AppTheme.dimens.gap1)) {
      PrimaryButton(text = "Button", onClick = {}, leadingIcon = lambda3)
      SecondaryButton(text = "Button", onClick = {}, leadingIcon = lambda4)
      WarningButton(text = "Button", onClick = {}, leadingIcon = lambda5)
    }
  }
  internal val lambda7 = @Composable {
    Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        modifier = Modifier.padding(AppTheme.dimens.gap1)) {
      // Passing loading = true is the only change from lambda1; each button composable decides how
      // its loading state looks.
      PrimaryButton(text = "Button", onClick = {}, loading = true)
      SecondaryButton(text = "Button", onClick = {}, loading = true)
      WarningButton(text = "Button", onClick = {}, loading = true)
    }
  }
}
