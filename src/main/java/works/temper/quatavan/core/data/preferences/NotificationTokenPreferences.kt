/*
 * Holds one boolean flag that defaults to false when constructed without arguments.
 */
package works.temper.quatavan.core.data.preferences

data class NotificationTokenPreferences(
    val preferencesPushTokenUpdated: Boolean = false
)
