/*
 * Defines an ApplicationState case whose only data is a URL string.
 */
package app.model.application

data class MissingStep(val url: String) : ApplicationState()
