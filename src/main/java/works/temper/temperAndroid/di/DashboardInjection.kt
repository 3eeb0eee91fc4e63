/*
 * Injects the dashboard fragment by hand. It reaches the application through the fragment's
 * context and gives the members injector providers that create new navigators on each call and
 * return the app's analytics service. The fragment must be attached, because requireContext throws
 * otherwise.
 */
package works.temper.temperAndroid.di

import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.navigation.JobDetailPageNavigatorImpl_Factory
import works.temper.temperAndroid.navigation.MyShiftsNavigatorImpl_Factory
import works.temper.temperAndroid.ui.home.dashboard.DashboardFragment
import works.temper.temperAndroid.ui.home.dashboard.DashboardFragment_MembersInjector

/** Sets the legacy dashboard's injected fields from the app's graph, as its members injector does. */
fun inject(fragment: DashboardFragment) {
    val app = fragment.requireContext().applicationContext as TemperApplication
    DashboardFragment_MembersInjector.create(
        { JobDetailPageNavigatorImpl_Factory.newInstance() },
        { MyShiftsNavigatorImpl_Factory.newInstance() },
        { app.analyticsService },
    ).injectMembers(fragment)
}
