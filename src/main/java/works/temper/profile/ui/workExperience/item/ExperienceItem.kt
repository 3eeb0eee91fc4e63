/*
 * Groupie row for one ExperienceItemUIModel: bind writes the period, company and roles into the
 * layout and makes the whole row clickable.
 */
package works.temper.profile.ui.workExperience.item

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.localisation.R
import works.temper.profile.databinding.ItemExperienceBinding
import works.temper.profile.ui.workExperience.ExperienceItemUIModel

internal class ExperienceItem(
        private val uiModel: ExperienceItemUIModel,
        private val onClick: (Int) -> Unit
) : BindableItem<ItemExperienceBinding>() {

    override fun bind(viewBinding: ItemExperienceBinding, position: Int) {
        val context = viewBinding.containerView.context

        // Builds "from - to", e.g. "2019 - 2021". When isPresent is true, the localised present
        // text replaces to, whatever to holds.
        val period = "${uiModel.from} - ${if (uiModel.isPresent) context.getString(R.string.text_present) else uiModel.to}"

        viewBinding.tvTimePeriod.text = period
        viewBinding.tvCompany.text = uiModel.company
        viewBinding.tvRoles.text = uiModel.roles

        // Reports the position bind received rather than the model, so the callback gets an index
        // into the list.
        viewBinding.containerView.setOnClickListener {
            onClick(position)
        }
    }

    override fun getLayout(): Int = works.temper.profile.R.layout.item_experience

    override fun isSameAs(
            other: Item<*>
    ): Boolean  = other is ExperienceItem


    override fun initializeViewBinding(view: View): ItemExperienceBinding =
            ItemExperienceBinding.bind(view)
}
