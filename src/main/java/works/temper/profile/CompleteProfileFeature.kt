/*
 * Gives one entry point that returns a new complete-profile fragment on each call.
 */
package works.temper.profile

import androidx.fragment.app.Fragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment

object CompleteProfileFeature {

    fun createFragment(): Fragment {
        return CompleteProfileFragment()
    }
}
