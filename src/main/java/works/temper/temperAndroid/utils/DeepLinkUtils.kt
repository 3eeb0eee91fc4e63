package works.temper.temperAndroid.utils

import android.net.Uri

/** Reads the server's links to the app's screens. */
object DeepLinkUtils {

    /** A job page: a path segment `f-{slug}`, as the job page deep link reads it. */
    fun isJobPage(url: String): Boolean = Uri.parse(url).pathSegments.any { it.startsWith("f-") }

    /** The job index (Explore): a path that ends at `jobs`. */
    fun isJobIndex(url: String): Boolean = Uri.parse(url).pathSegments.lastOrNull() == "jobs"

    /** The job page's slug, e.g. `bartender-123` for `/jobs/f-bartender-123`. */
    fun getSlugsFromUrl(url: String): String =
        Uri.parse(url).pathSegments.first { it.startsWith("f-") }.removePrefix("f-")
}
