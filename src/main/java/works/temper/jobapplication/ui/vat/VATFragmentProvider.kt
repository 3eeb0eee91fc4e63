/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package works.temper.jobapplication.ui.vat

import androidx.fragment.app.Fragment

internal class VATFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
