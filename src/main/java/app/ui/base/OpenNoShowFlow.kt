/*
 * Defines a ScreenStateBase case whose only data is a URL string.
 */
package app.ui.base

data class OpenNoShowFlow(val url: String) : ScreenStateBase() {
}
