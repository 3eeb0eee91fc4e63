/*
 * Adapts one-argument UI callbacks: invoke casts the incoming value according to type, then
 * forwards it, converts it or wraps it in an event object before calling callback. Types 14 and
 * above check only that the value is an Int and send a fixed event instead.
 */
package app.ui.content

import closing.CloseRequested

import forms.FieldValueChanged

import kotlin.math.roundToInt

import notes.NoteChanged

import searchinput.QueryChanged

import stepper.NextStep
import stepper.PreviousStep

import verification.MrzTypeSelected
import verification.SandboxResultSelected
import verification.TextChanged

import works.temper.userscreens.ui.documentVerification.core.MRZType
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenSandboxResult

/**
 * Passes the received value, or an event built from it, to [callback]; [type] selects which.
 */
class CallbackForwarder(
    val callback: ((Any?) -> Unit)?,
    val type: Int
) : (Any?) -> Unit {
    /**
     * Every branch except 1 uses !!, so a null callback throws NullPointerException there; branch
     * 1 skips the call instead.
     */
    override fun invoke(data: Any?) {
        when (type) {
            0 -> callback!!.invoke(data as String)
            1 -> {
                val value = data as Boolean
                callback?.invoke(value)
            }
            2 -> callback!!.invoke(data as Boolean)
            3 -> callback!!.invoke(data as String)
            4 -> callback!!.invoke(data as String)
            5 -> callback!!.invoke(MrzTypeSelected(data as MRZType))
            6 -> callback!!.invoke(SandboxResultSelected(data as IxsafenSandboxResult))
            7 -> callback!!.invoke(TextChanged(data as String))
            8 -> callback!!.invoke(data as IxsafenSandboxResult)
            // Rounds to the nearest whole number but keeps the Float type, so 2.5f becomes 3.0f
            // and 2.4f becomes 2.0f.
            9 -> callback!!.invoke((data as Float).roundToInt().toFloat())
            // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
            10 -> callback!!.invoke((data as Float).toInt())
            11 -> callback!!.invoke(QueryChanged(data as String))
            12 -> callback!!.invoke(NoteChanged(data as String))
            13 -> callback!!.invoke(FieldValueChanged(data as String))
            14 -> {
                // The cast only checks that the value is an Int; the number itself is not sent.
                data as Int
                callback!!.invoke(NextStep)
            }
            15 -> {
                data as Int
                callback!!.invoke(PreviousStep)
            }
            else -> {
                data as Int
                // Any type number not listed, including negatives, ends here and sends
                // CloseRequested.
                callback!!.invoke(CloseRequested)
            }
        }
    }
}
