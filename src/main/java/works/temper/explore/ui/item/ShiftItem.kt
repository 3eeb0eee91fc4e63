/*
 * Renders one shift row in a Groupie list from a ShiftUIModel. bind resets the per-shift icon,
 * label width, margin and colours on each call, so a recycled row keeps nothing from an earlier
 * shift. Guest state and country decide how the job type line shows distance, and ShiftItemTheme
 * supplies the text colours.
 */
package works.temper.explore.ui.item

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.xml.utils.ScreenHelper
import works.temper.explore.databinding.ListItemShiftBinding
import works.temper.explore.ui.uimodel.ShiftUIModel
import works.temper.quatavan.core.SupportedCountry

class ShiftItem(
    val model: ShiftUIModel,
    val isGuest: Boolean,
    val theme: ShiftItemTheme = ShiftItemTheme(),
    val country: SupportedCountry,
    val onOpenJobPage: (ShiftUIModel, View, Int) -> Unit
) : BindableItem<ListItemShiftBinding>() {

    override fun getLayout(): Int {
        return works.temper.explore.R.layout.list_item_shift
    }

    override fun bind(viewBinding: ListItemShiftBinding, position: Int) {
        with(viewBinding) {
            val context = root.context

            // The image view passed here gets its transitionName set to the job id later in bind,
            // so the callback receives a view tagged for this job.
            viewShiftRootContainer.setOnClickListener {
                onOpenJobPage(model, ivClientImage, position)
            }

            tvJobTitle.text = model.name

            // A resource id of 0 clears the end drawable, so a recycled row doesn't keep the
            // zenlenia icon from an earlier shift.
            val rightDrawable =
                if (model.isAutoAcceptedWhenApplied) R.drawable.ic_zenlenia_16 else 0
            tvJobTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
            tvJobTitle.compoundDrawablePadding =
                ScreenHelper.pxFromDp(context, 4f).toInt()

            // The UK uses its own distance string, while the Netherlands and France share the
            // other. This when is a value with no else branch, so any further country needs a
            // branch here.
            val distanceLabel = if (model.distance != null) {
                when (country) {
                    SupportedCountry.UK -> context.resources.getString(
                        works.temper.localisation.R.string.explore_distance_uk,
                        model.distance
                    )
                    SupportedCountry.NETHERLANDS, SupportedCountry.FRANCE -> context.resources.getString(
                        works.temper.localisation.R.string.explore_distance_nl,
                        model.distance
                    )
                }
            } else ""
            // Guests never see distance. The empty label is never appended, because a null
            // distance also takes this first branch. A signed-in user with a distance gets the
            // category, a middle dot and the label.
            val jobTypeText = if (isGuest || model.distance == null)
                model.categoryName
            else "${model.categoryName} \u00b7 $distanceLabel"
            tvJobType.text = jobTypeText

            // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the cropped
            // image.
            val options = RequestOptions()
                .placeholder(R.drawable.placeholder_image_rounded)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ScreenHelper.pxFromDp(context, 8f).toInt())
                )
            Glide.with(context)
                .load(model.image)
                .apply(options)
                .into(ivClientImage)
            ivClientImage.transitionName = model.jobId

            tvShiftHours.text = context.resources.getString(
                works.temper.localisation.R.string.shift_start_end_time,
                model.startTime,
                model.endTime
            )

            tvShiftHourlyRate.text = model.hourlyRate

            tvHighChance.text =
                if (model.showHighChanceLabel) context.getString(works.temper.localisation.R.string.shift_state_high_chance) else ""
            // Width is 0 when the label is hidden and a fixed dimension when shown, so a recycled
            // row never keeps the old width.
            val labelWith =
                if (model.showHighChanceLabel) context.resources.getDimensionPixelSize(
                    works.temper.explore.R.dimen.high_chance_label_width
                ) else 0
            val lp = tvHighChance.layoutParams
            lp.width = labelWith
            // Assigning the params back makes the view apply the new width; changing the object
            // alone does not request a layout.
            tvHighChance.layoutParams = lp

            // Text shrinks in 1dp steps between 8 and 14dp to fit the fixed label width.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvHighChance,
                8,
                14,
                1,
                TypedValue.COMPLEX_UNIT_DIP
            )

            // The cast assumes the job type view sits in a ConstraintLayout. Its left margin is
            // 4dp beside a shown label and 0 otherwise.
            val lpType = tvJobType.layoutParams as ConstraintLayout.LayoutParams
            lpType.setMargins(
                if (model.showHighChanceLabel) ScreenHelper.pxFromDp(context, 4f).toInt() else 0,
                0,
                0,
                0
            )
            tvJobType.layoutParams = lpType

            tvJobType.setTextColor(ContextCompat.getColor(context, theme.jobTypeTextColor))
            tvJobTitle.setTextColor(ContextCompat.getColor(context, theme.jobTitleTextColor))
            tvShiftHours.setTextColor(ContextCompat.getColor(context, theme.shiftHoursTextColor))
            tvShiftHourlyRate.setTextColor(
                ContextCompat.getColor(
                    context,
                    theme.shiftHourlyRateTextColor
                )
            )
        }
    }

    override fun initializeViewBinding(view: View): ListItemShiftBinding =
        ListItemShiftBinding.bind(view)

    override fun getId(): Long {
        return model.stableId
    }

    /**
     * Equality looks only at model.id, so items for the same shift compare equal even if other
     * fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShiftItem && other.model.id == model.id
    }
}
