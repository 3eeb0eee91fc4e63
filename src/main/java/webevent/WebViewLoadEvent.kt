package webevent

/** A page for the web view to load, with the headers to send with it. */
data class WebViewLoadEvent(val url: String, val headers: Map<String, String>)
