/*
 * Describes a shimmer highlight (its color, its animation spec and the progress at which alpha
 * peaks) and turns a progress value into a radial gradient brush, with value equality over all
 * three properties.
 */
package shimmer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

class Shimmer(
    val highlightColor: Color,
    val animationSpec: AnimationSpec<Float>,
    val progressForMaxAlpha: Float,
) {
    /**
     * The radius is twice the larger side times progress, kept at least 0.01 so it stays positive;
     * for a 100x50 size at progress 0.5 the radius is 100, and at progress 0 it is 0.01. The
     * gradient is centered at the top-left corner, transparent at the center and the rim, and full
     * color in between.
     */
    fun createBrush(size: Size, progress: Float): Brush {
        return Brush.radialGradient(
            listOf(
                highlightColor.copy(alpha = 0.0f),
                highlightColor,
                highlightColor.copy(alpha = 0.0f),
            ),
            Offset(0f, 0f),
            (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shimmer) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false
        // compareTo rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // matches how Float.hashCode treats them.
        if (progressForMaxAlpha.compareTo(other.progressForMaxAlpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shimmer(highlightColor=${highlightColor}, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
    }
}
