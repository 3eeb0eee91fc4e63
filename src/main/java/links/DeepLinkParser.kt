package links

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Builds a [DeepLink] from a link's text; an input that is no http(s) URL throws IllegalArgumentException. */
class DeepLinkParser {

    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): DeepLinkParser {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): DeepLink = DeepLink(requireNotNull(url) { "Nothing parsed" })
}
