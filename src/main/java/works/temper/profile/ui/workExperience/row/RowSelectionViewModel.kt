package works.temper.profile.ui.workExperience.row

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The list side of a row selection: the rows [viewModel] asks for, narrowed by [searchQuery], and
 * the ids ticked so far, handed back to [viewModel] on [confirm].
 */
class RowSelectionViewModel @Inject constructor(
    val viewModel: SelectionViewModel,
) : ViewModel() {

    val selectedItems = MutableLiveData<MutableList<String>>(viewModel.preselected.toMutableList())

    var searchQuery: String = ""

    val isMultiSelect get() = viewModel.isMultiSelect

    val rows: List<Pair<String, String>>
        get() = viewModel.rows.filter { it.second.contains(searchQuery, ignoreCase = true) }

    /** A single selection is made by the row tapped; a multiple one ticks or unticks it. */
    fun onRowClicked(id: String) {
        if (!isMultiSelect) {
            selectedItems.value = mutableListOf(id)
            confirm()
            return
        }
        val selected = selectedItems.value ?: mutableListOf()
        if (!selected.remove(id)) selected.add(id)
        selectedItems.value = selected
    }

    fun selectAll() {
        selectedItems.value = viewModel.rows.map { it.first }.toMutableList()
    }

    fun deselectAll() {
        selectedItems.value = mutableListOf()
    }

    fun confirm() {
        viewModel.onSelected(viewModel.rows.map { it.first }.filter { it in selectedItems.value.orEmpty() })
    }
}
