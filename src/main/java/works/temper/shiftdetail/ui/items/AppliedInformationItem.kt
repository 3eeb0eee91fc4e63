/*
 * A Groupie list row that shows when the worker applied and how soon the client usually responds,
 * both read from a single AppliedInformationUIModel.
 */
package works.temper.shiftdetail.ui.items

import android.view.View
import app.textfield.CalendarDateUtils
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.ItemAppliedInformationBinding
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AppliedInformationUIModel

/** An application's date and how soon the client usually answers (in hours). */
class AppliedInformationItem(
    private val model: AppliedInformationUIModel
) : BindableItem<ItemAppliedInformationBinding>() {

    override fun getLayout(): Int = R.layout.item_applied_information

    /**
     * The id is the model's hashCode widened to Long, so two rows with equal models get the same
     * id.
     */
    override fun getId(): Long = model.hashCode().toLong()

    override fun initializeViewBinding(view: View) = ItemAppliedInformationBinding.bind(view)

    override fun bind(viewBinding: ItemAppliedInformationBinding, position: Int) {
        val resources = viewBinding.root.resources
        viewBinding.tvAppliedTime.text = resources.getString(R.string.shift_applied_on, CalendarDateUtils.formatDate(model.appliedDateTime))
        // clientResponseTime both picks the plural form and fills the format argument; 1 selects
        // the "one" form, and 5 selects the "other" form showing 5.
        viewBinding.tvClientResponseTime.text =
            resources.getQuantityString(R.plurals.client_response_time, model.clientResponseTime, model.clientResponseTime)
    }
}
