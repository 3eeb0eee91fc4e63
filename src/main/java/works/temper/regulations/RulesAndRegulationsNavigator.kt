/*
 * Declares a module navigator that opens insurance from a given Context.
 */
package works.temper.regulations

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

interface RulesAndRegulationsNavigator : ModuleNavigator {
    suspend fun openInsurance(context: Context)
}
