/*
 * A stateless Compose picker in the app theme: a title row, then one row for each level in
 * selection.languages, shown by its display name. Tapping a row passes that level to the caller's
 * callback.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import languagelevel.LanguageSelection
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.freeflex.core.domain.languages.LanguageLevel
import works.temper.profile.R

/** The level picker the add-language screen opens: one row a level. */
object LanguageLevelScreens {

    /**
     * JvmStatic lets Java callers call this on the object without going through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun LanguageLevelPicker(selection: LanguageSelection, onSelectLanguageLevel: (LanguageLevel) -> Unit) {
        AppTheme {
            LazyColumn(Modifier.padding(AppTheme.dimens.horizontalPadding)) {
                item { Text(stringResource(R.string.select_language_level_title), style = AppTheme.typography.title) }
                // fillMaxWidth comes before clickable, so the whole row width is tappable. The
                // vertical padding comes after it, so the padding is inside the tap area too.
                items(selection.languages) { level ->
                    Text(
                        text = level.displayName(),
                        style = AppTheme.typography.body1Regular,
                        modifier = Modifier.fillMaxWidth().clickable { onSelectLanguageLevel(level) }
                            .padding(vertical = AppTheme.dimens.spacing12),
                    )
                }
            }
        }
    }
}
