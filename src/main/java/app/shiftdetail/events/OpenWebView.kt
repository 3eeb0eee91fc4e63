/*
 * Effect that holds a URL to open in a web view; the request-substitute event builds one.
 */
package app.shiftdetail.events

data class OpenWebView(val url: String) : ShiftDetailsEffect
