/*
 * Makes results.Failure usable in this package under the same name.
 */
package app.http

typealias Failure = results.Failure
