/*
 * Provides the DeeplinkRouter as @Reusable, so callers may share one router or get separate ones,
 * each with its own handlers.
 */
package works.temper.quatavan.core.di.module

import dagger.Module
import dagger.Provides
import dagger.Reusable

import works.temper.quatavan.core.deeplink.DeeplinkRouter

@Module
object DeeplinkModule {
    @Provides
    @Reusable
    fun provideDeeplinkRouter() = DeeplinkRouter()
}
