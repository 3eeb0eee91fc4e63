/*
 * Assembles a PlanningComponent from the application context, which supplies both the core
 * component and the module navigators.
 */
package works.temper.quatavan.planning.di

import android.content.Context
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.webview.navigator.WebViewNavigator

object PlanningComponentProvider {

    fun provide(context: Context): PlanningComponent {
        // The application context must implement both QuataVanComponentProvider and
        // NavigatorProvider; otherwise these casts throw ClassCastException.
        val coreComponent = (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        val navigatorProvider = context as NavigatorProvider
        // Both navigators are fetched by class from NavigatorProvider, and if either lookup
        // returns null, the !! throws NullPointerException before build() runs. A new component is
        // created on every call, with no caching.
        return DaggerPlanningComponent.builder()
            .coreComponent(coreComponent)
            .navigator(navigatorProvider.get(WebViewNavigator::class.java)!!)
            .navigator(navigatorProvider.get(PlanningShiftsOverviewNavigator::class.java)!!)
            .build()
    }
}
