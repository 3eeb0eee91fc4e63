/*
 * Stores pixel margins per view type for RecyclerView items, for subclasses to apply in
 * getItemOffsets. Margins arrive either as dp floats, which are converted and rounded to pixels,
 * or as dimension resource IDs. The two-value overloads copy the horizontal value to left and
 * right and the vertical value to top and bottom.
 */
package works.temper.designsystem.decoration

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import works.temper.designsystem.R
import works.temper.designsystem.utils.ScreenHelper

open class BaseMarginsItemDecoration<T>(private val context: Context) :
    RecyclerView.ItemDecoration() {
    protected data class DecorationMargins(
        val left: Int = 0,
        val top: Int = 0,
        val right: Int = 0,
        val bottom: Int = 0
    )

    /**
     * Keyed by view type; registering the same type again overwrites its earlier margins.
     */
    protected val marginMap = HashMap<T, DecorationMargins>()

    fun applyMarginsForView(
        viewHolderType: T,
        horizontal: Float = 0f,
        vertical: Float = 0F
    ) {
        applyMarginsForView(
            viewHolderType, horizontal, vertical, horizontal, vertical
        )
    }

    /**
     * Int values here are dimension resource IDs, not pixel counts.
     */
    fun applyMarginsForView(
        viewHolderType: T,
        horizontal: Int = R.dimen.default_margin_item_decoration,
        vertical: Int = R.dimen.default_margin_item_decoration
    ) {
        applyMarginsForView(
            viewHolderType, horizontal, vertical, horizontal, vertical
        )
    }

    fun applyMarginsForView(
        viewHolderType: T,
        left: Float = 0f,
        top: Float = 0F,
        right: Float = 0f,
        bottom: Float = 0F
    ) {
        // Rounds to the nearest pixel, so 1.95 px becomes 2 rather than 1.
        marginMap[viewHolderType] = DecorationMargins(
            left = ScreenHelper.pxFromDp(context, left).roundToInt(),
            top = ScreenHelper.pxFromDp(context, top).roundToInt(),
            right = ScreenHelper.pxFromDp(context, right).roundToInt(),
            bottom = ScreenHelper.pxFromDp(context, bottom).roundToInt()
        )
    }

    fun applyMarginsForView(
        viewHolderType: T,
        left: Int = R.dimen.default_margin_item_decoration,
        top: Int = R.dimen.default_margin_item_decoration,
        right: Int = R.dimen.default_margin_item_decoration,
        bottom: Int = R.dimen.default_margin_item_decoration
    ) {
        // getDimensionPixelSize rounds each size to a whole pixel, and gives at least 1 for any
        // non-zero size.
        marginMap[viewHolderType] = DecorationMargins(
            left = context.resources.getDimensionPixelSize(left),
            top = context.resources.getDimensionPixelSize(top),
            right = context.resources.getDimensionPixelSize(right),
            bottom = context.resources.getDimensionPixelSize(bottom)
        )
    }

}
