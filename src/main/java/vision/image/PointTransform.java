package vision.image;

import android.graphics.PointF;

import imageops.ImageOperation;

/** Interface for transforms that map (x, y) coordinates into a new frame of reference. */
public interface PointTransform extends ImageOperation {
  /**
   * Image width and height are passed on each call, so one transform can serve images of any size.
   */
  PointF mapPoint(PointF p, int imageWidth, int imageHeight);

  int mapIndex(int index);

  int mapInverseIndex(int index);
}
