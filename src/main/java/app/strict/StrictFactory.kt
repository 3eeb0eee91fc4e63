/*
 * Starts a check chain by wrapping any receiver in a PassingCheck.
 */
package app.strict

import androidx.window.core.VerificationMode

internal object StrictFactory {
    @JvmStatic
    internal fun <D : Any> D.createCheck(mode: VerificationMode): SpecificationCheck {
        return PassingCheck(this, mode, StrictFactory)
    }
}
