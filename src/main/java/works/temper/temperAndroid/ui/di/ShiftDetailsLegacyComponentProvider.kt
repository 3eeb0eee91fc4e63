package works.temper.temperAndroid.ui.di

import android.content.Context
import works.temper.freeflex.core.di.QuataVanComponentProvider
import works.temper.freeflex.core.di.QuataVanCoreComponent
import works.temper.freeflex.core.di.NavigatorProvider
import works.temper.freeflex.core.navigation.NoShowNavigator

object ShiftDetailsLegacyComponentProvider {
    /**
     * Context must implement QuataVanComponentProvider and NavigatorProvider, or the casts throw
     * ClassCastException; each call builds a new component.
     */
    fun provide(context: Context): ShiftDetailsLegacyComponent {
        val coreComponent =
            (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        return DaggerShiftDetailsLegacyComponent.builder()
            .coreComponent(coreComponent)
            .navigator((context as NavigatorProvider).get(NoShowNavigator::class.java))
            .build()
    }
}
