/*
 * A get-started event carrying a URL, which the collector passes to UrlLauncher.
 */
package app.getstarted.flow

class OpenUrlEvent(
    val url: String
) : GetStartedEvent()
