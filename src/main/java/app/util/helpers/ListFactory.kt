/*
 * Lets this package refer to app.util.ListFactory by its short name.
 */
package app.util.helpers

typealias ListFactory = app.util.ListFactory
