/*
 * Feeds a RecyclerView of feature flag switches from a list that setItems replaces wholesale;
 * every holder shares the one toggle callback given to the adapter.
 */
package works.temper.freeflextestlab.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import works.temper.freeflextestlab.databinding.ItemTestLabFeatureFlagBinding

class FeatureFlagsAdapter(private val onCheckedChangeListener: (String, Boolean) -> Unit) : RecyclerView.Adapter<FeatureFlagViewHolder>() {

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var dataSet: List<FeatureFlagItemUiModel> = listOf()

    fun setItems(newData: List<FeatureFlagItemUiModel>) {
        dataSet = newData
        // Redraws every row, as no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
        val binding = ItemTestLabFeatureFlagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeatureFlagViewHolder(binding, onCheckedChangeListener)
    }

    /**
     * Positions index straight into dataSet, so getItemCount must stay in step with it.
     */
    override fun onBindViewHolder(holder: FeatureFlagViewHolder, position: Int) = holder.bind(
        dataSet[position]
    )

    override fun getItemCount(): Int = dataSet.size
}
