/*
 * Lazily builds one ShiftApplicationComponent and keeps it in a process-wide singleton. Every
 * caller after the first gets that same instance and shares its ModuleScope bindings.
 */
package works.temper.jobapplication.di

import android.content.Context

import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.webview.navigator.WebViewNavigator

object ShiftApplicationComponentProvider {

    private var shiftApplicationComponent: ShiftApplicationComponent? = null
    /**
     * Only the first call reads the context. Later calls return the cached component whatever
     * context they pass.
     */
    fun provide(context: Context): ShiftApplicationComponent {
        if (shiftApplicationComponent == null) {
            // The context must implement both QuataVanComponentProvider and NavigatorProvider, or
            // these casts throw ClassCastException.
            shiftApplicationComponent = (context as QuataVanComponentProvider)
                .provideQuataVanCoreComponent()
                .let { component: QuataVanCoreComponent ->
                    val navigatorProvider = context as NavigatorProvider
                    // Both navigators come from the context's NavigatorProvider, looked up by
                    // class. The order of the two navigator calls does not matter.
                    DaggerShiftApplicationComponent.builder()
                        .coreComponent(component)
                        .navigator(
                            navigatorProvider
                                .get(WebViewNavigator::class.java)
                        )
                        .navigator(
                            navigatorProvider
                                .get(ShiftApplicationNavigator::class.java)
                        )
                        .build()
                }
        }

        // This cannot be null, because the branch above assigns it whenever it was empty.
        return shiftApplicationComponent!!
    }
}
