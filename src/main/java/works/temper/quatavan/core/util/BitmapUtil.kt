/*
 * Injectable bitmap helpers. They crop to a horizontal band, scale down, encode to Base64, mirror,
 * and load image files with EXIF rotation. Each method works only on its arguments.
 * loadBitmapFromFile decodes the file, then passes the result through
 * determineOrientationAndRotate, which delegates to rotate.
 */
package works.temper.quatavan.core.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import dagger.Reusable
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject

/**
 * The class has no fields, so any instance Dagger hands out behaves the same.
 */
@Reusable
class BitmapUtil @Inject constructor() {
    /**
     * The output keeps the full size of the working bitmap, but only the middle band from height/4
     * to 3·height/4 takes source pixels. For a height of 400, rows 100 to 300 are kept and the top
     * and bottom quarters stay blank.
     */
    fun cropBitmapPerHeightScale(
        srcBitmap: Bitmap,
        scaleImage: Boolean = false,
    ): Bitmap {
        // Scaling happens before the band is measured, so the band is a quarter of the scaled
        // height in from each edge (default scale factor 4).
        val workBitmap =
            if (scaleImage) {
                scaleBitmap(srcBitmap = srcBitmap)
            } else {
                srcBitmap
            }

        // A source bitmap can report a null config, in which case ARGB_8888 is used.
        val dstBitmap =
            Bitmap.createBitmap(
                workBitmap.width,
                workBitmap.height,
                srcBitmap.config ?: Bitmap.Config.ARGB_8888,
            )

        val canvas = Canvas(dstBitmap)

        val color =
            Paint.ANTI_ALIAS_FLAG
        val paint = Paint(color)

        val left: Float = 0 * 1.0f
        val top: Float = (workBitmap.height / 4f)
        val right: Float = workBitmap.width * 1.0f
        val bottom = workBitmap.height * 1.0f - (workBitmap.height / 4f)

        val rectF = RectF(left, top, right, bottom)

        // The rectangle is drawn with the default opaque paint to act as a mask. It must be drawn
        // before the transfer mode is set below.
        canvas.drawRect(rectF, paint)

        // SRC_IN keeps source pixels only where the destination already has alpha, so only the
        // masked band of workBitmap survives.
        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(workBitmap, 0f, 0f, paint)

        return dstBitmap
    }

    /**
     * Integer division shrinks each side, so 1000x750 with factor 4 becomes 250x187. A factor of 0
     * throws ArithmeticException.
     */
    fun scaleBitmap(
        srcBitmap: Bitmap,
        scaleFactor: Int = 4,
    ): Bitmap {
        return Bitmap.createScaledBitmap(
            srcBitmap,
            srcBitmap.width / scaleFactor,
            srcBitmap.height / scaleFactor,
            true,
        )
    }

    /**
     * With compression, the image is written as JPEG at quality 100 minus the reduction, so 30
     * gives 70. Without it, PNG is written, which ignores quality. The resulting quality must stay
     * within 0..100 for compress to accept it. Base64.DEFAULT wraps the output with line breaks.
     */
    fun toBase64(
        bitmap: Bitmap,
        compressBitmap: Boolean = false,
        qualityReductionPercentage: Int = 0,
    ): String {
        val imageFormat: Bitmap.CompressFormat
        val quality: Int
        val stream = ByteArrayOutputStream()
        if (compressBitmap) {
            imageFormat = Bitmap.CompressFormat.JPEG
            quality = 100 - qualityReductionPercentage
            bitmap.compress(imageFormat, quality, stream)
        } else {
            imageFormat = Bitmap.CompressFormat.PNG
            quality = 100
            bitmap.compress(imageFormat, quality, stream)
        }
        val byteArray = stream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun flipHorizontally(bitmap: Bitmap): Bitmap {
        val px = bitmap.width / 2f
        val py = bitmap.height / 2f
        val matrix = Matrix()

        // A scale of -1 on x about the centre mirrors left to right and keeps the bitmap's
        // position and size.
        matrix.postScale(
            -1f,
            1f,
            px,
            py,
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Decodes at half resolution in each dimension, so 4000x3000 becomes 2000x1500, then applies
     * the EXIF rotation. On any exception, it returns whatever resBitmap holds: null if decoding
     * failed, or the unrotated bitmap if rotation failed.
     */
    @Suppress("MagicNumber")
    fun loadBitmapFromFile(
        fileUri: String,
        deleteFileAfterLoad: Boolean,
    ): Bitmap? {
        val imgFile = File(fileUri)
        var resBitmap: Bitmap? = null

        return try {
            val options =
                BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                    inSampleSize = 2
                }
            // The stream is closed before EXIF is read, because EXIF is read separately by path.
            resBitmap =
                SentryFileInputStream.Factory.create(FileInputStream(imgFile), imgFile).use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        options,
                    )
                }

            // rotate when the EXIF orientation says so
            resBitmap =
                determineOrientationAndRotate(
                    absolutePath = fileUri,
                    bitmap = requireNotNull(resBitmap),
                )

            // The file is deleted only when decode and rotation both succeed. The result of delete
            // is ignored.
            if (deleteFileAfterLoad) {
                imgFile.delete()
            }
            resBitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
            resBitmap
        }
    }

    /**
     * An EXIF block that cannot be read counts as normal orientation. Only the 90, 180 and 270
     * values rotate, and mirrored orientations come back unchanged.
     */
    private fun determineOrientationAndRotate(
        absolutePath: String,
        bitmap: Bitmap,
    ): Bitmap {
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val orientation =
            exif?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL,
            ) ?: ExifInterface.ORIENTATION_NORMAL
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(
                bitmap,
                90F,
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(
                bitmap,
                180F,
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(
                bitmap,
                270F,
            )
            else -> bitmap
        }
    }

    /**
     * A 90 or 270 degree rotation swaps width and height in the new bitmap.
     */
    private fun rotate(
        bitmap: Bitmap,
        degrees: Float,
    ): Bitmap =
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            Matrix().also { it.postRotate(degrees) },
            true,
        )
}
