/*
 * Unlike the other holders here, its four flags are var, so an instance can change after creation
 * and its equals and hashCode change with it.
 */
package works.temper.quatavan.core.data.preferences

data class OnbordingPreferences(
    var visitedEducation: Boolean,
    var visitedWelcomeScreen: Boolean,
    var countrySelected: Boolean,
    var showWelcomeMessage: Boolean
)
