/*
 * Binds ResourceProvider to a ResourceProviderImpl built on the application, one per component, so
 * callers can reach resources without holding a Context themselves.
 */
package works.temper.quatavan.core.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.data.ResourceProviderImpl

@Module
object ResourceProviderModule {
    @Provides
    @Singleton
    fun provideResourceProvider(application: Application): ResourceProvider {
        return ResourceProviderImpl(application)
    }
}
