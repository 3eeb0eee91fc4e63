package works.temper.profile.di

import android.content.Context
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.profile.CompleteProfileNavigator
import works.temper.webview.navigator.WebViewNavigator

object ProfileComponentProvider {

    /**
     * The context must implement both QuataVanComponentProvider and NavigatorProvider, or the
     * casts throw ClassCastException. The component is built once and cached, so later calls
     * ignore their context argument.
     */
    fun provide(context: Context): ProfileComponent {
        if (profileComponent == null) {
            val component = (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
            val provider = context as NavigatorProvider

            profileComponent = DaggerProfileComponent.builder()
                .applicationContext(context.applicationContext)
                .coreComponent(component)
                .navigator(provider.get(CompleteProfileNavigator::class.java)!!)
                .navigator(provider.get(WebViewNavigator::class.java)!!)
                .build()
        }

        return profileComponent!! // Already initialised above
    }

    private var profileComponent: ProfileComponent? = null
}
