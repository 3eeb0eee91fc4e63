/*
 * Tints a whole Lottie animation with one colour resource.
 */
package works.temper.designsystem.xml.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

fun LottieAnimationView.fillColor(@ColorRes color: Int) {
    // `KeyPath("**")` matches content at any depth. `SRC_ATOP` paints the colour over each shape
    // and keeps the shape's alpha.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER
    ) { PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP) }
}
