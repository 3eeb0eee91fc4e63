/*
 * Binds the unqualified CoroutineDispatcher to Dispatchers.IO as a singleton. @JvmStatic exposes
 * the provider as a static method for Dagger's generated code.
 */
package works.temper.quatavan.core.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
