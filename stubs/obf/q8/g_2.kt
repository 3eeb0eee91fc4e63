// Stand-in: Material's MaterialShapeDrawable under its obfuscated name (m = setFillColor).
package q8

import android.content.res.ColorStateList
import com.google.android.material.shape.MaterialShapeDrawable

class g_2(shape: k_2) : MaterialShapeDrawable(shape.build()) {
    fun m(color: ColorStateList) = setFillColor(color)
}
