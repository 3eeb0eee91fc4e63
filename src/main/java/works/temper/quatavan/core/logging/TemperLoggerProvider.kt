/*
 * Returns the production logger only when the build type is exactly "release", and the debug
 * logger otherwise. Each logger is created lazily on first use and then reused.
 */
package works.temper.quatavan.core.logging

import works.temper.quatavan.core.BuildConfig

object TemperLoggerProvider {
    private val productionTemperLogger: TemperLogger by lazy { ProductionTemperLogger() }
    private val debugTemperLogger: TemperLogger by lazy { DebugTemperLogger() }

    fun provide(): TemperLogger {
        return if (BuildConfig.BUILD_TYPE.contentEquals("release")) {
            productionTemperLogger
        } else {
            debugTemperLogger
        }
    }
}
