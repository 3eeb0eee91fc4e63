/*
 * Pairs the start screen with an optional deep link that is handled after it.
 */
package app.host

import links.DeepLink
import application.InitialDestination

data class HostDestination(
    val initialDestination: InitialDestination,
    val deeplink: DeepLink?,
)
