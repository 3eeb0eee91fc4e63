/*
 * Creates a new TestLabComponent on every call, taking the core component from the context passed
 * in, so ModuleScope preferences are not shared between separate calls.
 */
package works.temper.freeflextestlab.di

import android.content.Context

import works.temper.quatavan.core.di.QuataVanComponentProvider

object TestLabComponentProvider {

    fun provide(context: Context): TestLabComponent {
        // Throws ClassCastException unless the application context implements
        // QuataVanComponentProvider.
        val coreComponent = (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        return DaggerTestLabComponent.builder()
            .provideContext(context)
            .coreComponent(coreComponent)
            .build()
    }
}
