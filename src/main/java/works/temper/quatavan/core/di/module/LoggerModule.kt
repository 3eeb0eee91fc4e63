/*
 * Provides the logger as a component singleton, so TemperLoggerProvider.provide() runs once, at
 * the first request, and its result is reused.
 */
package works.temper.quatavan.core.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import works.temper.quatavan.core.logging.TemperLogger
import works.temper.quatavan.core.logging.TemperLoggerProvider

@Module
class LoggerModule {

    @Provides
    @Singleton
    fun provideLogger(): TemperLogger {
        return TemperLoggerProvider.provide()
    }
}
