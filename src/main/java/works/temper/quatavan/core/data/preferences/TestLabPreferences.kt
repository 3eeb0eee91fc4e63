/*
 * Wraps a nullable Boolean, so the value has three states: true, false or null.
 */
package works.temper.quatavan.core.data.preferences

data class TestLabPreferences(
    val shouldOverridePreference: Boolean?
)
