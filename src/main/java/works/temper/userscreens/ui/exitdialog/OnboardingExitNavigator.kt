/*
 * Declares the module navigator call that leaves onboarding, given a Context.
 */
package works.temper.userscreens.ui.exitdialog

import android.content.Context

import works.temper.quatavan.core.di.ModuleNavigator

interface OnboardingExitNavigator : ModuleNavigator {

    fun exitOnboarding(context: Context)
}
