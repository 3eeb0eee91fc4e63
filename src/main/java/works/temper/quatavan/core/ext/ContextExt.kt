/*
 * Android Context helpers for capture files, uploads and opening documents. Temp files live in the
 * cache directory and are exposed as content URIs through getTempImageUri, which openDocument
 * reuses after copying a stream to disk. createRequestBodyFromUri opens the URI afresh for each
 * write and for each length query.
 */
package works.temper.quatavan.core.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this,
    permission
) == PackageManager.PERMISSION_GRANTED

fun Context.getTempImageUri(tempFile: File? = null): Uri {
    val file = tempFile ?: createImageFile()
    // getUriForFile needs a FileProvider registered under this package-name-plus-".provider"
    // authority that covers the cache directory.
    return FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)
}

fun Context.createImageFile(): File {
    val timeStamp = System.currentTimeMillis().toString()
    val imageFileName = "JPEG_${timeStamp}_"
    val storageDir: File = cacheDir
    // createTempFile adds generated characters between prefix and suffix, so names stay unique
    // even when timestamps match.
    return File.createTempFile(imageFileName, ".jpg", storageDir)
}

fun Context.createRequestBodyFromUri(uri: Uri, mediaType: MediaType): RequestBody {
    val context = this

    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun writeTo(sink: BufferedSink) {
            // If the resolver returns no stream, nothing is written and the body is empty.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                inputStream.source().use { source ->
                    sink.writeAll(source)
                }
            }
        }

        /**
         * Gets the length by reading the whole content once; -1 tells OkHttp the length is
         * unknown.
         */
        override fun contentLength(): Long {
            return context.contentResolver.openInputStream(uri)?.use { stream ->
                return stream.getContentLengthFromInputStream()
            } ?: -1
        }
    }
}

// Counts the bytes by reading the stream to its end.
fun InputStream.getContentLengthFromInputStream(): Long {
    var length = 0L
    // Each call allocates a 2,000,000-byte buffer that only holds bytes until they are counted.
    val buffer = ByteArray(2_000_000)
    var read = this.read(buffer)

    while (read != -1) {
        length += read
        read = this.read(buffer)
    }

    return length
}

fun Context.getFileNameFromUri(uri: Uri): String? {
    val cursor: Cursor = contentResolver.query(uri, null, null, null, null) ?: return null
    try {
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // Returns null when the provider has no display name column or no rows.
        if (nameIndex < 0 || !cursor.moveToFirst()) return null
        return cursor.getString(nameIndex)
    } finally {
        cursor.close()
    }
}

fun Context.openDocument(contentType: String, fileInputStream: InputStream) {
    val mimeTypeMap = MimeTypeMap.getSingleton()
    val extension = mimeTypeMap.getExtensionFromMimeType(contentType)
    // A null extension leaves the file name ending in a bare dot.
    val file = File.createTempFile("supportingDocument", ".${extension.orEmpty()}", cacheDir)
    SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
        fileInputStream.copyTo(outputStream)
    }
    val uri = getTempImageUri(file)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, contentType)
        // Lets the viewer read the content URI without holding its own storage permission.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(intent)
}
