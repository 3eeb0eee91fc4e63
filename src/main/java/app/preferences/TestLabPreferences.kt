/*
 * Holds a nullable override flag, where null means no value was set.
 */
package app.preferences

data class TestLabPreferences(
    val shouldOverridePreference: Boolean? = null
)
