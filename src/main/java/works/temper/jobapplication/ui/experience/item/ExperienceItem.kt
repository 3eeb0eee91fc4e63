/*
 * Binds one experience row showing a time period, the company and the roles. A tap reports the
 * bound adapter position to the caller, which resolves it to an experience.
 */
package works.temper.jobapplication.ui.experience.item

import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.jobapplication.ui.ExperienceItemUIModel
import works.temper.shiftapplication.R

/**
 * Groupie item to display an experience in the overall experience list.
 */
class ExperienceItem(
    private val uiModel: ExperienceItemUIModel,
    private val onClick: (position: Int) -> Unit
) :
    Item() {
    override fun getLayout(): Int = R.layout.list_item_experience

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.apply {
            // Ongoing experiences show the present string in place of the to value, so the period
            // reads as the from value, a spaced hyphen, then that present text.
            val endDate = if (uiModel.isPresent) {
                context.getString(R.string.text_present)
            } else {
                uiModel.to
            }
            findViewById<MaterialTextView>(R.id.tvTimePeriod)!!.text = "${uiModel.from} - $endDate"
            findViewById<MaterialTextView>(R.id.tvCompany)!!.text = uiModel.company
            findViewById<MaterialTextView>(R.id.tvRoles)!!.text = uiModel.roles
            setOnClickListener {
                // Handle the edit experience click on each experience item.
                onClick(position)
            }
        }
    }

    /**
     * Matching by type alone means diffing pairs any two ExperienceItem rows as the same row.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is ExperienceItem
}
