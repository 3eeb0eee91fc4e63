/*
 * Copies the content behind a Uri into a new file in the cache directory.
 * createTempFileFromContentUri opens the stream, and copyStreamToFile streams it in 4 KiB chunks.
 */
package works.temper.quatavan.core.util

import android.content.Context
import android.net.Uri
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.use

object ContentUriHelper {
    fun createTempFileFromContentUri(
        context: Context,
        fileUri: Uri,
    ): File {
        val timeStamp: String = System.currentTimeMillis().toString()
        // The name is only this prefix, with no extension, whatever the content type. Two calls in
        // the same millisecond write to the same file.
        val prefix = "JPEG_${timeStamp}_"
        // A null stream from the resolver throws NullPointerException here.
        val inputStream: InputStream = context.contentResolver.openInputStream(fileUri)!!
        val tempFile = File(context.cacheDir!!, prefix)
        copyStreamToFile(inputStream, tempFile)
        inputStream.close()
        return tempFile
    }

    private fun copyStreamToFile(
        inputStream: InputStream,
        outputFile: File,
    ) {
        // The use blocks close both streams even if reading or writing throws.
        inputStream.use { input ->
            SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile).use { output ->
                val buffer = ByteArray(4 * 1024)
                while (true) {
                    val byteCount = input.read(buffer)
                    // read returns -1 at end of stream, and 0 or more bytes are written otherwise.
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }
}
