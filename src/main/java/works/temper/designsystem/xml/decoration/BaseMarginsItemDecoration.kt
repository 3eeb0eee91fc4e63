/*
 * Stores pixel margins per view-type key for a RecyclerView decoration, and subclasses read
 * marginMap to fill item offsets. Float overloads take dp values and round them to whole pixels.
 * Int overloads take dimension resource ids and resolve them through the context's resources. The
 * two-value overloads copy horizontal to left and right, and vertical to top and bottom.
 */
package works.temper.designsystem.xml.decoration

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper
import kotlin.math.roundToInt

open class BaseMarginsItemDecoration<T: Any>(private val context: Context): RecyclerView.ItemDecoration() {
    /**
     * Registering the same key again replaces its margins. This class only adds or replaces
     * entries and never removes them.
     */
    protected val marginMap = hashMapOf<T, DecorationMargins>()
    fun applyMarginsForView(viewHolderType: T,
                            horizontal: Float = 0f, vertical: Float = 0f) {
        // For example, horizontal 4f and vertical 2f give 4 dp on the left and right and 2 dp on
        // the top and bottom.
        this.applyMarginsForView(viewHolderType, horizontal, vertical, horizontal, vertical)
    }

    fun applyMarginsForView(viewHolderType: T,
                            horizontal: Int = R.dimen.default_margin_item_decoration,
                            vertical: Int = R.dimen.default_margin_item_decoration) {
        this.applyMarginsForView(viewHolderType, horizontal, vertical, horizontal, vertical)
    }

    fun applyMarginsForView(viewHolderType: T,
                            left: Float = 0f, top: Float = 0f,
                            right: Float = 0f, bottom: Float = 0f) {
        // Each converted value is rounded to the nearest integer, so 10.5 becomes 11 and offsets
        // are always whole pixels.
        marginMap[viewHolderType] =
            DecorationMargins(
                ScreenHelper.pxFromDp(context, left).roundToInt(),
                ScreenHelper.pxFromDp(context, top).roundToInt(),
                ScreenHelper.pxFromDp(context, right).roundToInt(),
                ScreenHelper.pxFromDp(context, bottom).roundToInt()
            )
    }

    fun applyMarginsForView(viewHolderType: T,
                            left: Int = R.dimen.default_margin_item_decoration,
                            top: Int = R.dimen.default_margin_item_decoration,
                            right: Int = R.dimen.default_margin_item_decoration,
                            bottom: Int = R.dimen.default_margin_item_decoration) {
        // Each Int must be a dimension resource id, not a pixel count. An unknown id makes
        // Resources throw.
        marginMap[viewHolderType] =
            DecorationMargins(
                context.resources.getDimensionPixelSize(left),
                context.resources.getDimensionPixelSize(top),
                context.resources.getDimensionPixelSize(right),
                context.resources.getDimensionPixelSize(bottom)
            )
    }

    protected data class DecorationMargins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
}
