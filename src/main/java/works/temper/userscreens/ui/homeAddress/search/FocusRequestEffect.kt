/*
 * Suspends while the given FocusRequester requests focus.
 */
package works.temper.userscreens.ui.homeAddress.search

import androidx.compose.ui.focus.FocusRequester

public suspend fun requestFocusEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
