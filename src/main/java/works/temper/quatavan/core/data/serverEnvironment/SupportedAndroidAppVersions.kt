/*
 * Pairs a minimum supported Android app version with a set of withdrawn version strings.
 */
package works.temper.quatavan.core.data.serverEnvironment

data class SupportedAndroidAppVersions(
    val minimum: String,
    val withdrawn: Set<String>,
)
