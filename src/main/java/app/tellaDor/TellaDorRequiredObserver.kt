package app.tellaDor

import androidx.core.view.isVisible
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment

/**
 * Callback for [TellaDorRequiredFragment]; [mode] 0 toggles the loading layout,
 * any other value navigates on.
 */
class TellaDorRequiredObserver(
    val fragment: TellaDorRequiredFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value is cast to Boolean in every mode, so the navigate branch also throws on a
        // non-Boolean value even though it ignores it.
        val visible = value as Boolean
        when (mode) {
            0 -> fragment.binding!!.loadingLayout.isVisible = visible
            else -> fragment.navigator.openTellaDorCodeAdded(fragment.requireActivity())
        }
    }
}
