package shift

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ui.labels.ContextLabelProvider

/**
 * Shows the sticky button's title (kind 0: a string resource or a plain string) or its description
 * (kind 1: hidden when there is none).
 */
class StickyButtonObserver(private val holder: StickyButtonHolder, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = holder.binding
        if (kind == 0) {
            binding.title.text = if (value is Int) holder.context.getString(value) else value as String?
        } else {
            binding.subtitle.isVisible = value != null
            binding.subtitle.text = (value as ContextLabelProvider?)?.getLabel(holder.context)
        }
    }
}
