/*
 * Makes results.Success usable from app.http under the same name.
 */
package app.http

/**
 * An alias, not a new type, so both names stay interchangeable.
 */
typealias Success<T> = results.Success<T>
