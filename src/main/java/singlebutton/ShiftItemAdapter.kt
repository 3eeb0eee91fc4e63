package singlebutton

import D7.s3_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import ui.binding.NestedLayoutBinding

class ShiftItemAdapter(val model: SingleButtonUiModel, val onClick: (SingleButtonUiModel) -> Unit) : Ke.a_2() {
    /**
     * The id comes only from model.type, so two items with the same type share an id.
     */
    override fun e(): Long {
        return model.type.hashCode().toLong()
    }

    /**
     * Any two ShiftItemAdapter instances compare equal, whatever their models hold.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShiftItemAdapter
    }

    override fun f(): Int {
        return 2131558632
    }

    override fun i(viewBinding: M4.a_2, position: Int) {
        val binding = viewBinding as NestedLayoutBinding
        binding.labelText.text = binding.root.context.getString(model.type.titleRes)
        binding.innerLayout.setOnClickListener { onClick(model) }
    }

    override fun j(view: View): M4.a_2 {
        val layout = view as ConstraintLayout
        val labelText = s3_2.b(view, 2131363560) as MaterialTextView?
        if (labelText == null) {
            val resourceName = view.resources.getResourceName(2131363560)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return NestedLayoutBinding(layout, layout, labelText)
    }
}
