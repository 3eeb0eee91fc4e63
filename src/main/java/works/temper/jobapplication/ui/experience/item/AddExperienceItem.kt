/*
 * Shows a single button row whose label comes from the model's action resource and whose clicks
 * run the given callback.
 */
package works.temper.jobapplication.ui.experience.item

import com.google.android.material.button.MaterialButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import works.temper.jobapplication.ui.AddExperienceActionableUIModel
import works.temper.shiftapplication.R

class AddExperienceItem(val model: AddExperienceActionableUIModel, private val onClick: () -> Unit) :
    Item() {
    override fun getLayout(): Int = R.layout.list_item_add_experience

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<MaterialButton>(R.id.btnAddExperience)!!.setText(model.action)
        viewHolder.containerView.findViewById<MaterialButton>(R.id.btnAddExperience)!!.setOnClickListener { onClick() }
    }

    /**
     * Matches by type only, so list diffing treats any two AddExperienceItem instances as the same
     * row, whatever their model.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is AddExperienceItem
}
