/*
 * Declares a suspending setup step and a suspending read of the app config.
 */
package works.temper.quatavan.core.featureflags.datasources

interface AppConfigDataSource {

    suspend fun getAppConfig(): AppConfig

    suspend fun init()
}
