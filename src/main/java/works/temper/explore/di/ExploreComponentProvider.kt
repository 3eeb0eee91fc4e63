/*
 * Builds an ExploreComponent from the application context, which must supply both the core
 * component and the navigator. Nothing is cached, so each call creates a new component and new
 * ModuleScope instances.
 */
package works.temper.explore.di

import android.content.Context
import works.temper.explore.navigator.ExploreNavigator
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.NavigatorProvider

object ExploreComponentProvider {
    fun provide(context: Context): ExploreComponent {
        // The application context must implement both QuataVanComponentProvider and
        // NavigatorProvider, or these casts throw ClassCastException.
        val component: QuataVanCoreComponent =
            (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        // The !! throws NullPointerException if the NavigatorProvider has no ExploreNavigator
        // registered.
        return DaggerExploreComponent
            .builder()
            .coreComponent(component)
            .navigator(
                (context as NavigatorProvider).get(
                    ExploreNavigator::class.java
                )!!
            )
            .build()
    }
}
