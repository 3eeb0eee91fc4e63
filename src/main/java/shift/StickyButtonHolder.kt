package shift

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import bindings.ShiftStickyButtonBinding
import works.temper.temperAndroid.components.buttons.StickyButtonViewModel
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment

/** The shift page's sticky button as ShiftButtonBinder builds it: its view model, its views and what it does. */
class StickyButtonHolder(val fragment: ShiftDetailsLegacyFragment) {
    val context: Context = fragment.requireContext()
    lateinit var viewModel: StickyButtonViewModel
    lateinit var activity: FragmentActivity
    lateinit var binding: ShiftStickyButtonBinding

    /** What the button does for the actions the page runs itself. */
    var action: () -> Unit = {}
        private set

    val view: View
        get() = binding.root

    fun setAction(action: () -> Unit) {
        this.action = action
    }
}
