/*
 * Declares the navigation contract for opening the complete-profile screen from a given activity.
 */
package works.temper.profile

import androidx.appcompat.app.AppCompatActivity
import works.temper.quatavan.core.di.ModuleNavigator

interface CompleteProfileNavigator : ModuleNavigator {
    fun openCompleteProfile(context: AppCompatActivity)
}
