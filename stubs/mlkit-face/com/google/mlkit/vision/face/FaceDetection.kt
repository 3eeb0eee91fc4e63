// Stand-in for ML Kit face detection (com.google.mlkit.vision.face), which no registry here serves.
// Detection hands on to Android's own android.media.FaceDetector: an NV21 frame is decoded to an
// RGB_565 bitmap, turned upright, and each face found gives a bounding box from its eye midpoint and
// eye distance, and its Y angle.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

/**
 * Holds only a box and Y angle; ML Kit's Face also gives landmarks, contours, X and Z angles and
 * classifications.
 */
class Face(val boundingBox: Rect, val headEulerAngleY: Float)

class FaceDetectorOptions private constructor(val performanceMode: Int, val contourMode: Int) {
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST
        private var contourMode = CONTOUR_MODE_NONE

        fun setPerformanceMode(mode: Int): Builder = apply { performanceMode = mode }

        fun setContourMode(mode: Int): Builder = apply { contourMode = mode }

        fun build(): FaceDetectorOptions = FaceDetectorOptions(performanceMode, contourMode)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
    }
}

interface FaceDetector : AutoCloseable {
    fun process(image: InputImage): Task<List<Face>>

    override fun close()
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FrameworkFaceDetector(options)
}

private class FrameworkFaceDetector(private val options: FaceDetectorOptions) : FaceDetector {
    private val executor = Executors.newSingleThreadExecutor()

    override fun process(image: InputImage): Task<List<Face>> = Tasks.call(executor) { detect(image) }

    override fun close() = executor.shutdown()

    private fun detect(image: InputImage): List<Face> {
        val bitmap = upright(toBitmap(image) ?: return emptyList(), image.rotationDegrees)
        // The framework detector wants an even width.
        val even = if (bitmap.width % 2 == 0) bitmap else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width - 1, bitmap.height)
        // Looks for one face unless accurate mode is set, then at most five; ML Kit reports every
        // face in either mode.
        val maxFaces = if (options.performanceMode == FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE) 5 else 1
        val found = arrayOfNulls<android.media.FaceDetector.Face>(maxFaces)
        val count = android.media.FaceDetector(even.width, even.height, maxFaces).findFaces(even, found)
        return found.take(count).filterNotNull().map { face ->
            val mid = PointF().also { face.getMidPoint(it) }
            val half = face.eyesDistance()
            Face(
                Rect((mid.x - half).toInt(), (mid.y - half).toInt(), (mid.x + half).toInt(), (mid.y + half * 1.5f).toInt()),
                face.pose(android.media.FaceDetector.Face.EULER_Y),
            )
        }
    }

    private fun toBitmap(image: InputImage): Bitmap? {
        val decodeOptions = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
        image.bitmapInternal?.let { return it.copy(Bitmap.Config.RGB_565, false) }
        // With no bitmap or byte buffer, or a format other than NV21, this gives no faces; ML Kit
        // also reads YV12 and media images.
        val buffer = image.byteBuffer ?: return null
        val bytes = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
        if (image.format != InputImage.IMAGE_FORMAT_NV21) return null
        val jpeg = ByteArrayOutputStream()
        YuvImage(bytes, ImageFormat.NV21, image.width, image.height, null)
            .compressToJpeg(Rect(0, 0, image.width, image.height), 90, jpeg)
        return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size(), decodeOptions)
    }

    private fun upright(bitmap: Bitmap, rotation: Int): Bitmap =
        if (rotation == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, false)
}
