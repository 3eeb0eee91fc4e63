/*
 * Shows the rows of a RowSelectionViewModel in a RecyclerView inside a dialog with no title bar.
 * The view model is created the first time onViewCreated reads it, so onAttach must already have
 * set the factory. A tap on a row goes to onRowClicked. In single-select mode the dialog then
 * closes. In multi-select mode the user ticks rows and taps a Done toolbar item, which confirms
 * and closes. Every change to selectedItems redraws all rows. The back icon clears the ticks and
 * the search without confirming.
 */
package works.temper.profile.ui.workExperience.row

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import works.temper.profile.di.inject
import works.temper.profile.R
import works.temper.profile.databinding.FragmentRowSelectionForWorkExperienceBinding

/**
 * The rows of a work-experience selection (a job section, or its roles) in a full-screen dialog:
 * one row closes it with that choice; several are ticked and confirmed with Done.
 */
class RowSelectionFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::viewModelFactory.isInitialized) inject()
    }

    /**
     * Lazy so the lateinit factory is read only on first use, after onAttach; reading it earlier
     * would throw UninitializedPropertyAccessException.
     */
    val viewModel: Lazy<RowSelectionViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[RowSelectionViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentRowSelectionForWorkExperienceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRowSelectionForWorkExperienceBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val viewModel = viewModel.value
        binding.viewToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.viewToolbar.setNavigationOnClickListener {
            // Clears the ticked ids in place and never calls confirm, so nothing is handed back to
            // the side that asked.
            viewModel.selectedItems.value?.clear()
            viewModel.searchQuery = ""
            dismiss()
        }
        // The select-all and deselect-all bar only makes sense when several rows can be ticked.
        binding.includeBottom.root.visibility = if (viewModel.isMultiSelect) View.VISIBLE else View.GONE
        binding.includeBottom.btnSelectAll.setOnClickListener { viewModel.selectAll() }
        binding.includeBottom.btnDeselectAll.setOnClickListener { viewModel.deselectAll() }
        // Single-select needs no Done item, because a row tap already confirms and closes.
        if (viewModel.isMultiSelect) {
            binding.viewToolbar.menu.add(R.string.feature_profile_done).setShowAsActionFlags(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
            binding.viewToolbar.setOnMenuItemClickListener {
                viewModel.confirm()
                dismiss()
                true
            }
        }
        val adapter = RowAdapter(viewModel)
        binding.rvSelections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelections.adapter = adapter
        // One LiveData holds the whole list, so all rows are rebound; for example, selectAll
        // re-ticks every visible row at once.
        viewModel.selectedItems.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class RowAdapter(private val viewModel: RowSelectionViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = viewModel.rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The multiple-choice layout's root is a CheckedTextView, which onBindViewHolder
            // ticks; simple_list_item_1 is a plain TextView, so it gets no tick.
            val layout = if (viewModel.isMultiSelect) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_1
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // rows filters by searchQuery on every read, and position indexes that filtered list.
            val (id, name) = viewModel.rows[position]
            // Holds for both layouts, whose root views are TextViews.
            val text = holder.itemView as android.widget.TextView
            text.text = name
            (text as? CheckedTextView)?.isChecked = id in viewModel.selectedItems.value.orEmpty()
            text.setOnClickListener {
                viewModel.onRowClicked(id)
                // onRowClicked has already confirmed the single choice, so closing is all that is
                // left.
                if (!viewModel.isMultiSelect) dismiss()
            }
        }
    }

    companion object {
        const val TAG = "RowSelectionFragment"
    }
}
