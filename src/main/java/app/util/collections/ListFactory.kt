/*
 * Lets code in this package use app.util.ListFactory by its short name.
 */
package app.util.collections

typealias ListFactory = app.util.ListFactory
