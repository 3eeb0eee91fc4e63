/*
 * Makes app.util's ListFactory usable in this package as ActionListFactory.
 */
package app.http

typealias ActionListFactory = app.util.ListFactory
