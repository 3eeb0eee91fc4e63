/*
 * Reads its title, mode, rows and selection id from the arguments create() writes, and keeps the
 * ticked ids in a local set. Single mode ends on the first tap. Multiple mode toggles the set and
 * offers select-all, deselect-all and a Done item, all shown only in that mode. A choice goes to
 * SelectionViewModel.select and the dialog closes; the toolbar's back icon closes it without
 * reporting anything.
 */
package works.temper.jobapplication.ui.experience.selection.row

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import works.temper.jobapplication.di.ShiftApplicationGraph
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentRowSelectionBinding

/**
 * A selection list over the screen that opened it: a row closes it with that choice; in a multiple
 * selection rows are ticked (all or none at once) and Done hands them to [SelectionViewModel].
 */
class RowSelectionFragment : DialogFragment() {

    lateinit var selectionViewModel: SelectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Asks the module graph to inject this fragment on every attach.
        ShiftApplicationGraph.get(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen light theme with no title or action bar, so the list covers the screen
        // that opened it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRowSelectionBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val items = args.getParcelableArrayList<RowSelectionItemUIModel>(ITEMS).orEmpty()
        val isMultiSelection = args.getBoolean(MULTI_SELECTION)
        // Starts from the rows marked isSelected; the set is changed only by multiple-mode taps
        // and buttons.
        val selected = items.filter { it.isSelected }.map { it.itemId }.toMutableSet()
        val binding = FragmentRowSelectionBinding.bind(view)
        // Reports the chosen ids in row order, not tap order: with rows a, b, c and taps on c then
        // a, the result is [a, c]. Ids that are not among the rows are dropped. A missing
        // selection id is sent as an empty string.
        val done = { ids: Collection<String> ->
            selectionViewModel.select(args.getString(SELECTION_ID).orEmpty(), items.map { it.itemId }.filter { it in ids })
            dismiss()
        }
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The multiple-choice layout's view is a CheckedTextView that shows a tick.
                // simple_list_item_1 is a plain TextView, so the safe cast below skips the tick
                // for it.
                val layout = if (isMultiSelection) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_1
                return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = item.title
                (holder.itemView as? CheckedTextView)?.isChecked = item.itemId in selected
                holder.itemView.setOnClickListener {
                    // Single mode: the tapped row alone is the answer.
                    if (!isMultiSelection) return@setOnClickListener done(listOf(item.itemId))
                    // Toggles the row: remove returns false when the id was not ticked, and then
                    // it is added. The row is then rebound to show the change.
                    if (!selected.remove(item.itemId)) selected += item.itemId
                    notifyItemChanged(position)
                }
            }
        }
        with(binding) {
            viewToolbar.title = args.getString(TITLE)
            viewToolbar.setNavigationIcon(R.drawable.ic_back)
            viewToolbar.setNavigationOnClickListener { dismiss() }
            rvSelections.layoutManager = LinearLayoutManager(requireContext())
            rvSelections.adapter = adapter
            // The bottom bar with select-all and deselect-all shows only in multiple mode.
            includeBottom.root.visibility = if (isMultiSelection) View.VISIBLE else View.GONE
            // Both buttons change the whole set and rebind every row.
            includeBottom.btnSelectAll.setOnClickListener { selected += items.map { it.itemId }; adapter.notifyDataSetChanged() }
            includeBottom.btnDeselectAll.setOnClickListener { selected.clear(); adapter.notifyDataSetChanged() }
            if (isMultiSelection) {
                viewToolbar.menu.add(R.string.text_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Done reports whatever is ticked, which may be nothing.
                viewToolbar.setOnMenuItemClickListener { done(selected); true }
            }
        }
    }

    companion object {
        const val TAG = "RowSelectionFragment"
        private const val TITLE = "title"
        private const val MULTI_SELECTION = "multi_selection"
        private const val ITEMS = "items"
        private const val SELECTION_ID = "selection_id"

        fun create(title: String, isMultiSelection: Boolean, items: List<RowSelectionItemUIModel>, selectionId: String) =
            RowSelectionFragment().apply {
                // These keys are the ones onViewCreated reads back. The rows go into the bundle as
                // an ArrayList.
                arguments = bundleOf(TITLE to title, MULTI_SELECTION to isMultiSelection, ITEMS to ArrayList(items), SELECTION_ID to selectionId)
            }
    }
}
