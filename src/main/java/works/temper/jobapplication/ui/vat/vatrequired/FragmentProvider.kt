/*
 * Returns the same fragment on every call, exposing it as a producer function.
 */
package works.temper.jobapplication.ui.vat.vatrequired

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
