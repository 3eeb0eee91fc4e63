// Stand-in: Material's AbsoluteCornerSize under its obfuscated name.
package q8

import android.graphics.RectF
import com.google.android.material.shape.CornerSize

class a_2(private val size: Float) : CornerSize {
    override fun getCornerSize(bounds: RectF): Float = size
}
