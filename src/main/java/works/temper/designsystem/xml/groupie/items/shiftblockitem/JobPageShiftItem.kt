/*
 * Renders one selectable shift row in a Groupie list. bind fills the date, time range, hourly
 * rate, applicant state and checkbox from a ShiftUIModel, then fills the footer with either label
 * chips or bottom detail rows. Tapping the row does not flip the checkbox: it passes the model and
 * the opposite of the current checked state to onShiftItemSelected, and the checkbox changes only
 * when the item is bound again. Views are recycled, so each footer helper clears what an earlier
 * bind added before it adds its own views. Identity and equality both come from the model alone.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.chip.Chip
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.databinding.ItemJobPageShiftBinding
import works.temper.designsystem.databinding.ItemJobPageShiftBottomBinding
import works.temper.designsystem.databinding.ItemJobShiftLabelBinding
import works.temper.designsystem.xml.ext.asFormattedDayNameDayAndMonth
import works.temper.designsystem.xml.ext.asFormattedTime
import works.temper.designsystem.xml.utils.CurrencyFormatter
import works.temper.designsystem.xml.utils.ScreenHelper
import works.temper.localisation.R

class JobPageShiftItem(
    val model: ShiftUIModel,
    val onShiftItemSelected: (ShiftUIModel, isSelected: Boolean) -> Unit
) : BindableItem<ItemJobPageShiftBinding>() {

    override fun bind(viewBinding: ItemJobPageShiftBinding, position: Int) {
        viewBinding.shiftItemContainer.setOnClickListener {
            // Sends the opposite of the checkbox's current state as the requested selection. The
            // checkbox itself only follows model.isShiftSelected on the next bind.
            onShiftItemSelected(model, viewBinding.checkBoxShift.isChecked.not())
        }

        viewBinding.tvShiftDate.text = model.startTime.asFormattedDayNameDayAndMonth()

        viewBinding.tvShiftTime.text =
            "${model.startTime.asFormattedTime()} - ${model.endTime.asFormattedTime()}"

        val subtituteInfo = model.subtituteInfo

        // A substitute's net hourly rate takes precedence over the shift's own rate
        val earningsHour = subtituteInfo?.netEarningsPerHour?.amount ?: model.hourlyEarning

        // The currency always comes from model.currency, even when the amount came from the
        // substitute's rate. The amount is narrowed to Float for CurrencyFormatter and inserted
        // into shift_rate_per_hour.
        viewBinding.tvShiftRatePerHour.text = viewBinding.root.resources.getString(
            R.string.shift_rate_per_hour,
            CurrencyFormatter.format(model.currency, earningsHour.toFloat())
        )

        setApplicationState(viewBinding, model.shiftApplicationState)

        // Set on every bind so that a recycled row does not keep the checked state of the shift it
        // showed before.
        viewBinding.checkBoxShift.isChecked = model.isShiftSelected

        // Labels and bottom details never both show. A non-null shiftBottomLabelsState shows the
        // chips and divider and skips setBottomDetails entirely. Otherwise both are hidden with
        // GONE and the detail rows are rendered, possibly as an empty, invisible area.
        if (model.shiftBottomLabelsState != null) {
            viewBinding.labelsGroup.visibility = View.VISIBLE
            viewBinding.labelsDivider.visibility = View.VISIBLE
            renderConditionsLabels(viewBinding, model.shiftBottomLabelsState)
        } else {
            viewBinding.labelsGroup.visibility = View.GONE
            viewBinding.labelsDivider.visibility = View.GONE
            setBottomDetails(viewBinding, model.shiftBottomDetailState)
        }
    }

    /**
     * Rebuilds the chip group with one chip per label. A null state or null label list leaves the
     * group empty.
     */
    private fun renderConditionsLabels(
        viewBinding: ItemJobPageShiftBinding,
        shiftBottomLabelsState: ShiftBottomLabelsState?
    ) {
        // Needed because the row may be recycled; without it, chips from earlier binds would pile
        // up.
        viewBinding.labelsGroup.removeAllViews()

        shiftBottomLabelsState?.labels?.forEach {
            // The returned chip is not used, because createChip has already attached it to
            // labelsGroup. The label text is resolved with textResource.getValue using the row's
            // context.
            createChip(
                context = viewBinding.root.context,
                parent = viewBinding.labelsGroup,
                it.iconResId,
                it.textResource.getValue(viewBinding.root.context)
            )
        }
    }

    private fun createChip(
        context: Context,
        parent: ViewGroup,
        chipIconRes: Int,
        labelText: String
    ): Chip {
        // attachToParent is true, so the view is added to parent here and callers must not add it
        // again.
        val itemJobShiftLabelBinding = ItemJobShiftLabelBinding.inflate(
            LayoutInflater.from(context),
            parent,
            true
        )
        itemJobShiftLabelBinding.chip.apply {
            // Replaces the inflated layout params: the width wraps the label and the height is
            // fixed in pixels by the shift_rules_chip_height dimension.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                context.resources.getDimensionPixelSize(works.temper.designsystem.R.dimen.shift_rules_chip_height)
            )
            text = labelText
            chipIcon = ContextCompat.getDrawable(context, chipIconRes)
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, works.temper.designsystem.R.color.temper_grey_200)
            )
            setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, works.temper.designsystem.R.color.temper_grey_700)
                )
            )
        }

        return itemJobShiftLabelBinding.chip
    }

    /**
     * Shows footer rows when shiftBottomDetailState is non-null. When it is null, it leaves an
     * invisible, unpadded area.
     */
    private fun setBottomDetails(
        viewBinding: ItemJobPageShiftBinding,
        shiftBottomDetailState: ShiftBottomDetailState?
    ) {

        // This is a plain let, not ?.let, so the block also runs for null and sets visibility and
        // padding for both cases.
        shiftBottomDetailState.let {
            val viewEmpty = it == null

            // INVISIBLE rather than GONE, so the area still takes up its space when empty.
            viewBinding.viewBottomDetails.visibility = if (viewEmpty) View.INVISIBLE else View.VISIBLE

            // Adds 8dp of bottom padding only when there is content; the other three paddings keep
            // their current values.
            val bottomViewPadding =
                if (!viewEmpty) ScreenHelper.pxFromDp(viewBinding.root.context, 8f).toInt()
                else 0

            viewBinding.viewBottomDetails.setPadding(
                viewBinding.viewBottomDetails.paddingLeft,
                viewBinding.viewBottomDetails.paddingTop,
                viewBinding.viewBottomDetails.paddingRight,
                bottomViewPadding
            )
        }

        val context = viewBinding.root.context
        // Skipped when the state is null, so rows from an earlier bind are not removed but stay
        // hidden by INVISIBLE above.
        shiftBottomDetailState?.let {
            // Clears the divider and rows that an earlier bind of a recycled view added.
            viewBinding.viewBottomDetails.removeAllViews()

            val dividerView = View(context).apply {
                // The 0.5dp is converted to pixels and truncated by toInt, so a result under one
                // pixel gives a height of 0.
                val borderWidth = ScreenHelper.pxFromDp(context, 0.5f).toInt()
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, borderWidth)
                setBackgroundColor(ContextCompat.getColor(context, works.temper.designsystem.R.color.G200))
            }

            viewBinding.viewBottomDetails.addView(dividerView)
            it.bottomDetailItems.forEach { bottomItem ->
                val viewItemBinding = ItemJobPageShiftBottomBinding.inflate(LayoutInflater.from(context))
                viewItemBinding.ivBottomItemIcon.setImageResource(bottomItem.iconResId)
                // The format arguments depend on the subclass, so each resource string must expect
                // exactly the arguments passed here.
                viewItemBinding.tvBottomItemDetail.text = when (bottomItem) {
                    is ShiftBottomDetailItem.FlexibleTimesItem -> {
                        context.getString(bottomItem.textResId, bottomItem.startTime, bottomItem.endTime)
                    }
                    is ShiftBottomDetailItem.CancellationPolicy -> {
                        context.getString(bottomItem.textResId, bottomItem.cancellationPolicyHours)
                    }
                    is ShiftBottomDetailItem.SubstitutionInfo -> {
                        // A non-null bonus selects the two-argument form (name, bonus). Otherwise
                        // only the name is passed to the same textResId.
                        if (bottomItem.bonus != null) {
                            context.getString(
                                bottomItem.textResId, bottomItem.substituteName, bottomItem.bonus
                            )
                        } else {
                            context.getString(bottomItem.textResId, bottomItem.substituteName)
                        }
                    }
                    else -> {
                        // Covers DirectPaymentsUnavailableItem and any other subclass without
                        // extra data; the text is used with no format arguments.
                        context.getString(bottomItem.textResId)
                    }
                }

                viewBinding.viewBottomDetails.addView(viewItemBinding.root)
            }
        }
    }

    /**
     * Sets the text, colour and optional end icon of tvApplicants for one state. The colour is
     * applied after every branch.
     */
    private fun setApplicationState(viewBinding: ItemJobPageShiftBinding, state: ShiftApplicationState) {
        val context = viewBinding.root.context
        // Clears any icon left from a previous bind; only Zenlenia sets one again.
        viewBinding.tvApplicants.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Joins two plural strings with a space. Each count both picks the plural form and serves
        // as the format argument; for example, 3 applicants and 2 spots give the shift_applicants
        // form for 3 followed by the shift_spots form for 2.
        if (state is ShiftApplicationState.NumberOfApplicants) {
            val resources = context.resources
            val firstPart =
                resources.getQuantityString(state.textResId, state.numberOfApplicants, state.numberOfApplicants)
            val secondPart =
                context.resources.getQuantityString(state.numberOfSpotsResId, state.numberOfSpots, state.numberOfSpots)
            viewBinding.tvApplicants.text = "$firstPart $secondPart"
        } else if (state is ShiftApplicationState.Zenlenia) {
            // The icon is tinted with the state colour and placed at the end. If getDrawable
            // returns null, the text is still set, just without an icon.
            ContextCompat.getDrawable(context, state.iconResId)?.let {
                val itemColor = ContextCompat.getColor(context, state.colorResId)
                val compatDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(compatDrawable, itemColor)

                viewBinding.tvApplicants.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, compatDrawable, null
                )
            }

            viewBinding.tvApplicants.setText(state.textResId)
        } else {
            viewBinding.tvApplicants.setText(state.textResId)
        }

        viewBinding.tvApplicants.setTextColor(ContextCompat.getColor(context, state.colorResId))
    }

    override fun getLayout() = works.temper.designsystem.R.layout.item_job_page_shift

    /**
     * Groupie uses this id to match the same item across list updates, so stableId must be unique
     * among the rows.
     */
    override fun getId(): Long {
        return model.stableId
    }

    override fun initializeViewBinding(view: View): ItemJobPageShiftBinding {
        return ItemJobPageShiftBinding.bind(view)
    }

    // Items are equal when their models are equal
    override fun equals(other: Any?): Boolean {
        // onShiftItemSelected is not compared, so two items with equal models but different
        // callbacks count as equal.
        return other is JobPageShiftItem && other.model == this.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
