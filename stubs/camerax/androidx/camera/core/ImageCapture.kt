// Stand-in for CameraX (androidx.camera.core), which no registry here serves. There is no camera
// device here: a capture hands on the next image of a file source, a folder or file named by the
// system property "camerax.source" (images in name order, round and round), copied to the output
// file the caller gives. With no source set, a capture fails as with a closed camera.
package androidx.camera.core

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

class ImageCapture private constructor() : UseCase() {

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val source = nextSourceImage()
        executor.execute {
            if (source == null) {
                callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No image source is set (camerax.source)", null))
                return@execute
            }
            try {
                source.copyTo(outputFileOptions.file, overwrite = true)
                callback.onImageSaved(OutputFileResults(Uri.fromFile(outputFileOptions.file)))
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, "Failed to write the image", e))
            }
        }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val ERROR_UNKNOWN = 0
        const val ERROR_FILE_IO = 1
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_CAMERA_CLOSED = 3

        private val next = AtomicInteger()

        private fun nextSourceImage(): File? {
            val source = System.getProperty("camerax.source")?.let(::File) ?: return null
            if (source.isFile) return source
            val images = source.listFiles { file -> file.isFile }?.sortedBy { it.name }.orEmpty()
            return if (images.isEmpty()) null else images[Math.floorMod(next.getAndIncrement(), images.size)]
        }
    }
}

class ImageCaptureException @JvmOverloads constructor(
    val imageCaptureError: Int,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {
    constructor(message: String?, cause: Throwable?) : this(ImageCapture.ERROR_UNKNOWN, message, cause)
}

/** What a camera feeds: a capture or a preview. */
abstract class UseCase

/** A preview has no frames to show without a camera. */
class Preview private constructor() : UseCase() {
    class Builder {
        fun build(): Preview = Preview()
    }
}

class CameraUnavailableException @JvmOverloads constructor(val reason: Int, message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)

class InitializationException(cause: Throwable?) : Exception(cause)
