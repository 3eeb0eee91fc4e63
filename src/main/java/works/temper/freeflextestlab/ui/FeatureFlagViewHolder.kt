/*
 * Shows one feature flag as a labelled switch and reports each toggle back together with the
 * flag's key.
 */
package works.temper.freeflextestlab.ui

import androidx.recyclerview.widget.RecyclerView

import works.temper.freeflextestlab.databinding.ItemTestLabFeatureFlagBinding

class FeatureFlagViewHolder(
    private val binding: ItemTestLabFeatureFlagBinding,
    private val onCheckedChangeListener: (key: String, isChecked: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FeatureFlagItemUiModel) {
        binding.switchOverride.apply {
            text = data.key
            // Detach the listener so restoring the checked state doesn't report a change
            setOnCheckedChangeListener(null)
            isChecked = data.value
            // A new listener is attached on every bind so it captures the current item's key, as
            // recycled holders get rebound to other flags.
            setOnCheckedChangeListener { _, isChecked ->
                onCheckedChangeListener(data.key, isChecked)
            }
        }
    }
}
