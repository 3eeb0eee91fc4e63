/*
 * Turns values from three streams into UI changes on the add-code fragment, one instance per mode.
 * Each branch casts the value without checking and reads binding with !!, so it must only fire
 * while the binding exists.
 */
package app.tellaDor

import works.temper.quatavan.core.data.Resource
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.textinput.TemperTextInputLayout
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment

/**
 * Callback for [AddTellaDorCodeFragment]; [mode] selects whether it handles the
 * input validity (0), the submit state (1) or an error type (any other value).
 */
class TellaDorCodeObserver(
    val fragment: AddTellaDorCodeFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value makes this cast throw.
                val enabled = value as Boolean
                (fragment.binding!!.actionButton as LoadingButton).isEnabled = enabled
                // A false value leaves any shown error.
                if (enabled) {
                    (fragment.binding!!.inputLayout as TemperTextInputLayout).error = null
                }
            }
            1 -> {
                val state = value as Resource<*>
                // Branches on the status ordinal, not the constant, so reordering that enum
                // changes which branch runs; ordinals above 2 throw.
                when (state.status.ordinal) {
                    0 -> {
                        (fragment.binding!!.inputLayout as TemperTextInputLayout).error = null
                        fragment.navigator.openTellaDorCodeAdded(fragment.requireActivity())
                        fragment.showLoading(false)
                    }
                    // The also block runs on the message before it is assigned, so loading is
                    // hidden first and then the error text is set.
                    1 -> (fragment.binding!!.inputLayout as TemperTextInputLayout).error = state.message
                        .also { fragment.showLoading(false) }
                    // Loading shows only when data is exactly true; null or false hides it.
                    2 -> fragment.showLoading(state.data == true)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val type = value as ErrorType
                // Any other error type leaves the layout unchanged.
                if (type == ErrorType.GENERIC) {
                    (fragment.binding!!.inputLayout as TemperTextInputLayout).isErrorEnabled = false
                    val message = fragment.getString(2132019743)
                    (fragment.binding!!.inputLayout as TemperTextInputLayout).error = message
                } else if (type == ErrorType.NO_INTERNET) {
                    (fragment.binding!!.inputLayout as TemperTextInputLayout).isErrorEnabled = false
                    val message = fragment.getString(2132017664)
                    (fragment.binding!!.inputLayout as TemperTextInputLayout).error = message
                }
            }
        }
    }
}
