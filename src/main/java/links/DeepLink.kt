package links

import okhttp3.HttpUrl

/**
 * A link the app was opened with. [fullPath] is the path with its query, which the routing rules
 * match against.
 */
class DeepLink(val url: HttpUrl) {

    val pathSegments: List<String>
        get() = url.pathSegments.filter { it.isNotEmpty() }

    val fullPath: String
        get() = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")

    override fun toString(): String = url.toString()
}
