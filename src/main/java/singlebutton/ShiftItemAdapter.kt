/*
 * Renders a SingleButtonUiModel as a Groupie BindableItem. initializeViewBinding builds the
 * binding from the inflated view. bind then sets the label text from the model type's titleRes and
 * routes clicks on innerParent to onClick with the model.
 */
package singlebutton

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.xwray.groupie.viewbinding.BindableItem
import ui.binding.NestedLayoutBinding

class ShiftItemAdapter(val model: SingleButtonUiModel, val onClick: (SingleButtonUiModel) -> Unit) : BindableItem<NestedLayoutBinding>() {
    override fun getId(): Long {
        // Items with equal type get equal ids, so two items of the same type share an id.
        return model.type.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        return other is ShiftItemAdapter
    }

    override fun getLayout(): Int {
        return 2131558632
    }

    override fun bind(viewBinding: NestedLayoutBinding, position: Int) {
        val binding = viewBinding
        binding.leaf.text = binding.root.context.getString(model.type.titleRes)
        binding.innerParent.setOnClickListener { onClick(model) }
    }

    override fun initializeViewBinding(view: View): NestedLayoutBinding {
        val layout = view as ConstraintLayout
        val labelText = ViewBindings.findChildViewById<View>(view, 2131363560) as MaterialTextView?
        if (labelText == null) {
            val resourceName = view.resources.getResourceName(2131363560)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return NestedLayoutBinding(layout, layout, labelText)
    }
}
