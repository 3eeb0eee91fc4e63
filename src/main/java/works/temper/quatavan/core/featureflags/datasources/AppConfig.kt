/*
 * Carries Remote Config values as a map from string key to boolean.
 */
package works.temper.quatavan.core.featureflags.datasources

data class AppConfig(
    val featureFlags: Map<String, Boolean>,
)
