/*
 * Contract for an activation flag and a suspending base URL lookup that may return null.
 */
package works.temper.quatavan.core

interface TestLabConfigurationProvider {
    fun activated(): Boolean
    suspend fun getTestLabBaseUrl(): String?
}
