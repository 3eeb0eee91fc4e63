package works.temper.quatavan.core.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Turns a picked image's uri into a file path. Content uris are copied to a temp file; null means
 * the uri could not be read.
 */
class MediaPathHelper {
    fun getPath(context: Context?, uri: Uri): String? {
        if (context == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return runCatching { ContentUriHelper.createTempFileFromContentUri(context, uri).path }.getOrNull()
    }
}
