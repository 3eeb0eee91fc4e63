/*
 * Exposes one read-only string property, baseUrl, that every implementation must supply.
 */
package works.temper.quatavan.core

interface ServerEnvironmentProvider {
    val baseUrl: String
}
