/*
 * Makes app.util.ListFactory reachable from this package under the same name.
 */
package app.util.lists

typealias ListFactory = app.util.ListFactory
