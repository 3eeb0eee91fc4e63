// Stand-in for the feedback SDK's bridge type (not served): what the feedback page calls on the web
// view's "Android" object.
package bridge

interface JavascriptBridge {
    /** The page's message, a JSON event. */
    fun postMessage(message: String?)
}
