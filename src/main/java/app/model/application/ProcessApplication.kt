/*
 * Defines an ApplicationState case whose only data is a request identifier string.
 */
package app.model.application

data class ProcessApplication(val requestId: String) : ApplicationState()
