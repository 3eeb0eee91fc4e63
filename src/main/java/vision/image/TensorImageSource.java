/*
 * Contract for image sources that can give their pixels as a Bitmap, report their ColorSpaceType
 * and produce a TensorBuffer of a requested DataType.
 */
package vision.image;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.image.ColorSpaceType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public interface TensorImageSource {

  Bitmap getBitmap();

  ColorSpaceType getColorSpaceType();

  TensorBuffer createTensorBuffer(DataType dataType);
}
