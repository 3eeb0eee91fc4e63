/*
 * Holds the name of the request header that marks a mobile device.
 */
package works.temper.webview

const val MOBILE_HEADER = "X-Tmpr-Is-Mobile-Device"
