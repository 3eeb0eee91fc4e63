/*
 * Turns a loaded job into the job page's list rows: a header, the briefing, the rules, a no-shifts
 * row and loading placeholders, each a view-binding item with its own layout. JobPageShift maps
 * one applicable shift into the design system's shift row model. The fixed rows get ids 1 to 4
 * through their constructors, and shift rows get 100 plus their index, so those two ranges stay
 * apart. Each item's hasSameContentAs decides whether a row with the same id is bound again.
 */
package works.temper.jobpage.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import java.time.OffsetDateTime
import works.temper.designsystem.xml.groupie.items.shiftblockitem.ShiftApplicationState
import works.temper.designsystem.xml.groupie.items.shiftblockitem.ShiftBottomDetailItem
import works.temper.designsystem.xml.groupie.items.shiftblockitem.ShiftBottomDetailState
import works.temper.designsystem.xml.groupie.items.shiftblockitem.ShiftBottomLabelsState
import works.temper.designsystem.xml.groupie.items.shiftblockitem.ShiftUIModel
import works.temper.designsystem.xml.groupie.items.shiftblockitem.SubstituteInfoModel
import works.temper.jobpage.R
import works.temper.jobpage.databinding.ItemJobDescriptionBinding
import works.temper.jobpage.databinding.ItemJobPageHeaderBinding
import works.temper.jobpage.databinding.ItemNoShiftsBinding
import works.temper.jobpage.databinding.ItemRedesignedRulesAndRegulationsBinding
import works.temper.jobpage.databinding.ItemRedesignedRulesAndRegulationsOptionBinding
import works.temper.jobpage.databinding.ItemShiftLoadingBinding
import works.temper.quatavan.core.data.job.ApplicableShift
import works.temper.quatavan.core.data.job.Job

/** The job page's header: category, distance in km (when known), client and rating. */
class JobPageHeaderItem(private val job: Job, private val distance: String?) : BindableItem<ItemJobPageHeaderBinding>(1) {
    /**
     * The dot, the distance and its unit are shown or hidden together, depending on whether a
     * distance is known. The text is set even when it is null, which leaves the field empty rather
     * than keeping a distance from an earlier bind.
     */
    override fun bind(viewBinding: ItemJobPageHeaderBinding, position: Int) = with(viewBinding) {
        tvCategory.text = job.category.orEmpty()
        dotSeparator.isVisible = distance != null
        tvDistance.isVisible = distance != null
        tvDistanceUnit.isVisible = distance != null
        tvDistance.text = distance
        tvDistanceUnit.setText(R.string.job_page_distance_km)
        tvClientName.text = job.client.name
        // The average shows with one decimal in the default locale, so 4.56 reads "4.6". With no
        // average the text is "-" and the bar shows no stars.
        tvRating.text = job.client.rating.average?.let { "%.1f".format(it) } ?: "-"
        ratingBar.rating = job.client.rating.average?.toFloat() ?: 0f
        // The count is shown in parentheses, such as "(12)".
        tvNoOfRatings.text = "(${job.client.rating.count})"
        tvClientDescription.text = job.client.description.orEmpty()
        // The description is hidden when it is null, empty or only whitespace.
        tvClientDescription.isVisible = !job.client.description.isNullOrBlank()
    }

    override fun getLayout() = R.layout.item_job_page_header
    override fun initializeViewBinding(view: View) = ItemJobPageHeaderBinding.bind(view)
    /**
     * Content matches only when both the job (by its equals) and the distance text match, so a
     * change in either binds the header again.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>) = other is JobPageHeaderItem && other.job == job && other.distance == distance
}

class JobDescriptionItem(private val briefing: String) : BindableItem<ItemJobDescriptionBinding>(2) {
    override fun bind(viewBinding: ItemJobDescriptionBinding, position: Int) {
        viewBinding.tvJobDescription.text = briefing
    }

    override fun getLayout() = R.layout.item_job_description
    override fun initializeViewBinding(view: View) = ItemJobDescriptionBinding.bind(view)
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>) = other is JobDescriptionItem && other.briefing == briefing
}

/** The job's skills and clothing rules, one row each; a tap opens the rules and regulations. */
class JobRulesItem(private val rules: List<String>, private val onClick: () -> Unit) : BindableItem<ItemRedesignedRulesAndRegulationsBinding>(3) {
    override fun bind(viewBinding: ItemRedesignedRulesAndRegulationsBinding, position: Int) {
        viewBinding.root.setOnClickListener { onClick() }
        // A recycled view may still hold the rows of an earlier bind, so they are removed first;
        // otherwise each bind would add the rules again below the old ones.
        viewBinding.optionsContainer.removeAllViews()
        rules.forEach { rule ->
            ItemRedesignedRulesAndRegulationsOptionBinding
                .inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.optionsContainer, true)
                .optionText.text = rule
        }
    }

    override fun getLayout() = R.layout.item_redesigned_rules_and_regulations
    override fun initializeViewBinding(view: View) = ItemRedesignedRulesAndRegulationsBinding.bind(view)
    /**
     * Only the rules are compared, not onClick, so a new click lambda alone does not bind the row
     * again.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>) = other is JobRulesItem && other.rules == rules
}

class NoShiftsItem : BindableItem<ItemNoShiftsBinding>(4) {
    override fun bind(viewBinding: ItemNoShiftsBinding, position: Int) = Unit
    override fun getLayout() = R.layout.item_no_shifts
    override fun initializeViewBinding(view: View) = ItemNoShiftsBinding.bind(view)
}

/**
 * A placeholder row with no data. The caller gives the id, so several placeholders can stand in
 * the list, each with its own id.
 */
class ShiftLoadingItem(id: Long) : BindableItem<ItemShiftLoadingBinding>(id) {
    override fun bind(viewBinding: ItemShiftLoadingBinding, position: Int) = Unit
    override fun getLayout() = R.layout.item_shift_loading
    override fun initializeViewBinding(view: View) = ItemShiftLoadingBinding.bind(view)
}

/** One of the job's shifts as the design system's shift row shows it. */
data class JobPageShift(
    override val stableId: Long,
    override val startTime: OffsetDateTime,
    override val endTime: OffsetDateTime,
    override val currency: String,
    override val hourlyEarning: Double,
    override val shiftApplicationState: ShiftApplicationState,
    override val shiftBottomDetailState: ShiftBottomDetailState,
    override val shiftBottomLabelsState: ShiftBottomLabelsState,
    override val subtituteInfo: SubstituteInfoModel?,
    override val shiftId: String,
    override val isShiftSelected: Boolean,
) : ShiftUIModel {
    companion object {
        /**
         * index is the shift's place in the list: the third shift (index 2) gets stableId 102.
         */
        fun from(shift: ApplicableShift, index: Int, selected: Boolean) = JobPageShift(
            stableId = 100L + index,
            startTime = shift.startsAt,
            endTime = shift.endsAt,
            currency = shift.earningsPerHour.currency,
            hourlyEarning = shift.earningsPerHour.amount,
            shiftApplicationState = when {
                // The first matching case wins: a Zenlenia shift shows that state whatever its
                // count. Otherwise zero applications show the first-applicant state, and any other
                // count shows applicants against open positions, such as 3 for 2 spots.
                shift.isZenleniaMember -> ShiftApplicationState.Zenlenia()
                shift.applicationsCount == 0 -> ShiftApplicationState.FirstApplicant
                else -> ShiftApplicationState.NumberOfApplicants(
                    numberOfApplicants = shift.applicationsCount,
                    numberOfSpots = shift.openPositions,
                )
            },
            shiftBottomDetailState = ShiftBottomDetailState(
                listOf(
                    ShiftBottomDetailItem.CancellationPolicy(
                        shift.cancellationPolicy,
                        works.temper.localisation.R.string.conditions_redesign_cancellation_in_hours,
                    )
                )
            ),
            shiftBottomLabelsState = ShiftBottomLabelsState(emptyList()),
            subtituteInfo = null,
            shiftId = shift.id,
            isShiftSelected = selected,
        )
    }
}
