package works.temper.quatavan.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

object BitmapLoader {
    /**
     * Loads a bitmap from the given [uri].
     * The method automatically sizes down the bitmap towards [reqWidth] x [reqHeight] and
     * rotates it according to its EXIF orientation.
     */
    fun loadFromUri(
        context: Context,
        uri: Uri,
        reqWidth: Int,
        reqHeight: Int,
    ): Bitmap {
        val exifInterface: ExifInterface =
            context.contentResolver.openInputStream(uri).use {
                // Throws if the resolver returns no stream for the uri.
                ExifInterface(requireNotNull(it))
            }
        val orientation =
            exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL,
            )

        //  Here we:
        //  1) Load the image without bitmap options to get the dimensions
        //  2) Calculate downsampling
        //  3) Load the down sized image into a bitmap and return it
        val options = BitmapFactory.Options()
        // Bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        // Need to get a new stream since opening the exif reads from the stream which is a
        // single read stream.
        context.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(requireNotNull(it), null, options)
        }
        val sampleSize =
            calculateInSampleSize(
                options = options,
                reqWidth = reqWidth,
                reqHeight = reqHeight,
            )
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        // A third stream is opened because the bounds pass consumed the previous one.
        val stream = requireNotNull(context.contentResolver.openInputStream(uri))

        return stream.use {
            val bitmap = requireNotNull(BitmapFactory.decodeStream(it, null, options))
            // Rotation builds a new bitmap, so the returned size may have width and height swapped
            // relative to the file.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270F)
                else -> bitmap
            }
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        // Example: a 4000x3000 image with a 1000x1000 request gives halves 2000x1500. Doubling to
        // 2 keeps both at or above 1000, but 4 would drop 1500/2 to 750, so the result is 2.
        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        // Images already within the request are decoded at full size with sample size 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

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
