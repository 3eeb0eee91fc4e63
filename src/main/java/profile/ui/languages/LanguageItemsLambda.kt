/*
 * Composable lazy-list item content that ignores its Int argument and renders only a BottomSpacer.
 */
package profile.ui.languages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import works.temper.profile.ui.languages.languagesOverview.BottomSpacer

internal val LanguageItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
    BottomSpacer()
}
