/*
 * Lets code refer to DpUtils under the name DisplayUtils.
 */
package util

typealias DisplayUtils = app.http.DpUtils
