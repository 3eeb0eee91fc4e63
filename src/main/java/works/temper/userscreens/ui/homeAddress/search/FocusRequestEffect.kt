package works.temper.userscreens.ui.homeAddress.search

import androidx.compose.ui.focus.f_2

/**
 * Suspending, so it can only be called from a coroutine.
 */
public suspend fun requestFocusEffect(focusRequester: f_2) {
    focusRequester.b()
}
