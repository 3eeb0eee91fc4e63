/*
 * Renders one CountrySelectionItem as a card in one of three layouts picked by viewType: 0, 1, or
 * any other value for the detail layout. createViewBinding must run first to turn the inflated
 * view into that layout's binding, and bind then casts it back using the same viewType, so the two
 * when blocks must stay in step. bind works out target offsets, alphas and rotations from
 * isSelected, then either animates to them or sets them at once depending on isAnimated. Card
 * colours follow the same rule through applyCardState, and clicks on the card root hand the item
 * to onClick.
 */
package shift.cards

import adapter.AdapterItem
import bindable.BaseItem
import databinding.ShiftCardBinding
import databinding.ShiftDetailCardBinding
import databinding.ShiftRotatingCardBinding
import viewbinding.ViewBinding
import app.http.ViewLookup
import app.http.dpToPx
import com.google.android.material.card.MaterialCardView
import countryselection.ui.CountrySelectionItem
import colors.ContextColors
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * viewType is fixed per instance and drives layoutRes, createViewBinding and bind alike, so a
 * binding made for one type must never reach bind for another or the cast fails with
 * ClassCastException.
 */
class ShiftCardItem(
    private val shiftItem: CountrySelectionItem,
    private val onClick: (CountrySelectionItem) -> Unit,
    private val viewType: Int
) : BaseItem() {
    /**
     * Any viewType other than 0 or 1 falls through to the detail layout, matching the else
     * branches in bind and createViewBinding.
     */
    override val layoutRes: Int
        get() = when (viewType) {
            0 -> R.layout.shift_card
            1 -> R.layout.shift_rotating_card
            else -> R.layout.shift_detail_card
        }

    /**
     * Compares the whole shiftItem with equals, while isSameItem compares only id, so a change of
     * isSelected or isAnimated on the same id counts as the same item with changed content.
     */
    override fun hasSameContent(other: AdapterItem): Boolean =
        other is ShiftCardItem && other.shiftItem == shiftItem

    override fun isSameItem(other: AdapterItem): Boolean =
        other is ShiftCardItem && shiftItem.id == other.shiftItem.id

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            0 -> {
                val binding = viewBinding as ShiftCardBinding
                bindClickListener(binding, position)
                binding.card.let {
                    val context = it.context
                    val isSelected = shiftItem.isSelected
                    // Offsets are in dp, converted with the card's context; unselected values are
                    // 0, so the content returns to its laid-out position and becomes fully
                    // transparent.
                    val translationX = if (isSelected) -129f.dpToPx(context) else 0f
                    val translationY = if (isSelected) -26f.dpToPx(context) else 0f
                    val alpha = if (isSelected) 1f else 0f
                    val arrowTranslationY = if (isSelected) -29f.dpToPx(context) else 0f

                    it.applyCardState(isSelected, shiftItem.isAnimated)
                    binding.arrow.let { arrow ->
                        if (shiftItem.isAnimated) {
                            // ViewPropertyAnimator animates from the view's current values, so a
                            // rebind during a running animation continues from wherever the view
                            // is; applyAnimator sets interpolator and duration, and the animation
                            // starts by itself.
                            binding.content.animate().translationX(translationX).translationY(translationY).alpha(alpha)
                                .applyAnimator()
                            arrow.animate().translationY(arrowTranslationY).applyAnimator()
                        } else {
                            // Without animation the final values are written directly, which also
                            // resets a reused view left in another state.
                            binding.content.let { content ->
                                content.translationX = translationX
                                content.translationY = translationY
                                content.alpha = alpha
                            }
                            arrow.translationY = arrowTranslationY
                        }
                    }
                }
            }
            1 -> {
                val binding = viewBinding as ShiftRotatingCardBinding
                bindClickListener(binding, position)
                binding.let {
                    val isSelected = shiftItem.isSelected
                    // Rotation is absolute, so repeated binds never add up; the two states are 180
                    // degrees apart.
                    val arrowDegrees = if (isSelected) 90f else -90f
                    it.root.applyCardState(isSelected, shiftItem.isAnimated)

                    binding.arrow.let { arrow ->
                        if (shiftItem.isAnimated) {
                            arrow.animate().rotation(arrowDegrees).applyAnimator()
                        } else {
                            arrow.rotation = arrowDegrees
                        }
                    }
                }
            }
            else -> {
                val binding = viewBinding as ShiftDetailCardBinding
                bindClickListener(binding, position)
                binding.card.let {
                    val context = it.context
                    val isSelected = shiftItem.isSelected
                    // The detail layout reverses the fade: when selected, the content slides 29 dp
                    // left and hides (alpha 0), the label slides 88 dp and the arrow turns to -140
                    // degrees.
                    val translationX = if (isSelected) -29f.dpToPx(context) else 0f
                    val labelTranslationX = if (isSelected) -88f.dpToPx(context) else 0f
                    val arrowDegrees = if (isSelected) -140f else 0f
                    val alpha = if (isSelected) 0f else 1f

                    it.applyCardState(isSelected, shiftItem.isAnimated)
                    binding.let { binding ->
                        binding.arrow.let { arrow ->
                            if (shiftItem.isAnimated) {
                                // All three animators get the same duration and interpolator from
                                // applyAnimator, so they start and finish together.
                                binding.content.animate().translationX(translationX).alpha(alpha).applyAnimator()
                                binding.label.animate().translationX(labelTranslationX).applyAnimator()
                                arrow.animate().rotation(arrowDegrees).applyAnimator()
                            } else {
                                binding.content.let { content ->
                                    content.translationX = translationX
                                    content.alpha = alpha
                                }
                                binding.label.translationX = labelTranslationX
                                arrow.rotation = arrowDegrees
                            }
                        }
                    }
                }
            }
        }
    }

    // Looks up the required child views of the layout and fails with the name of the first missing one.
    override fun createViewBinding(view: View): ViewBinding {
        var missingId: Int
        when (viewType) {
            0 -> {
                // missingId is set before every lookup, so when a lookup returns null the code
                // after the when reports exactly that id.
                missingId = 2131361990
                // This child is only checked for presence; the binding does not keep it, and the
                // ConstraintLayout check below works the same way.
                if ((ViewLookup.findChildViewById(view, 2131361990) as ImageView?) != null) {
                    missingId = 2131362210
                    if ((ViewLookup.findChildViewById(view, 2131362210) as ConstraintLayout?) != null) {
                        missingId = 2131362458
                        val arrow = ViewLookup.findChildViewById(view, 2131362458) as ImageView?
                        if (arrow != null) {
                            missingId = 2131363334
                            val content = ViewLookup.findChildViewById(view, 2131363334) as ImageView?
                            if (content != null) {
                                // The root itself must be a MaterialCardView; any other root type
                                // throws ClassCastException rather than the missing-view error.
                                return ShiftCardBinding(view as MaterialCardView, arrow, content)
                            }
                        }
                    }
                }
            }
            1 -> {
                missingId = 2131361990
                if ((ViewLookup.findChildViewById(view, 2131361990) as ImageView?) != null) {
                    missingId = 2131361997
                    val arrow = ViewLookup.findChildViewById(view, 2131361997) as ImageView?
                    if (arrow != null) {
                        missingId = 2131362210
                        if ((ViewLookup.findChildViewById(view, 2131362210) as ConstraintLayout?) != null) {
                            return ShiftRotatingCardBinding(view as MaterialCardView, arrow)
                        }
                    }
                }
            }
            else -> {
                missingId = 2131361990
                if ((ViewLookup.findChildViewById(view, 2131361990) as ImageView?) != null) {
                    missingId = 2131362166
                    val arrow = ViewLookup.findChildViewById(view, 2131362166) as ImageView?
                    if (arrow != null) {
                        missingId = 2131362171
                        val content = ViewLookup.findChildViewById(view, 2131362171) as ImageView?
                        if (content != null) {
                            missingId = 2131362172
                            val label = ViewLookup.findChildViewById(view, 2131362172) as ImageView?
                            if (label != null) {
                                missingId = 2131362210
                                if ((ViewLookup.findChildViewById(view, 2131362210) as ConstraintLayout?) != null) {
                                    // Only this binding carries a label, which the detail branch
                                    // of bind moves.
                                    return ShiftDetailCardBinding(view as MaterialCardView, arrow, content, label)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name and throws Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The listener passes this item's own shiftItem, not one looked up by position, so onClick
     * gets the data this item was built with.
     */
    fun bindClickListener(viewBinding: ViewBinding, position: Int) {
        viewBinding.root.setOnClickListener { onClick(shiftItem) }
    }

    companion object {
        // Sets stroke and background colours for the selection state, fading from the opposite state when animated.
        fun MaterialCardView.applyCardState(isSelected: Boolean, isAnimated: Boolean) {
            val animStart =
                ContextColors.getColor(context, R.color.delft_blue)
            val animEnd =
                ContextColors.getColor(context, R.color.oxford_blue)
            val startBackground = ContextColors.getColor(
                context,
                R.color.peacock_blue
            )
            val endBackground =
                ContextColors.getColor(context, R.color.spring_wood)
            // Selected means a delft_blue stroke on a peacock_blue background; unselected means
            // oxford_blue on spring_wood.
            val colorStrokeRes = if (isSelected) animStart else animEnd
            val colorBackgroundRes = if (isSelected) startBackground else endBackground
            if (isAnimated) {
                // Selecting fades the stroke from oxford_blue to delft_blue and the background
                // from spring_wood to peacock_blue; deselecting runs the same pairs in reverse.
                val animStartColor = if (isSelected) endBackground else startBackground
                val animEndColor = if (isSelected) animEnd else animStart
                // The start colours are also set directly, so the card shows them even before the
                // animator's first frame.
                setStrokeColor(animEndColor)
                setCardBackgroundColor(animStartColor)
                AnimatorSet().apply {
                    duration = 1000L
                    // ofArgb finds the setters by property name and blends the colours per ARGB
                    // channel, so these strings must match the card's setStrokeColor and
                    // setCardBackgroundColor.
                    playTogether(
                        ObjectAnimator.ofArgb(
                            this@applyCardState,
                            "strokeColor",
                            animEndColor,
                            colorStrokeRes
                        ),
                        ObjectAnimator.ofArgb(
                            this@applyCardState,
                            "cardBackgroundColor",
                            animStartColor,
                            colorBackgroundRes
                        )
                    )
                }.start()
            } else {
                setStrokeColor(colorStrokeRes)
                setCardBackgroundColor(colorBackgroundRes)
            }
        }

        /**
         * Shared by every animated view in bind: one second, matching the colour animation, with
         * an interpolator that first pulls back, then overshoots the target before settling.
         */
        private fun ViewPropertyAnimator.applyAnimator() {
            interpolator = AnticipateOvershootInterpolator()
            duration = 1000L
        }
    }
}
