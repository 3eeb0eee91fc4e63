package works.temper.profile.ui.workExperience.row

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import works.temper.quatavan.core.util.SingleLiveEvent

/**
 * One row selection shared by the editor that asks and the list that answers: [selectionId] says
 * what is chosen ("CATEGORIES" one of them, "ROLES" any of them), [rows] are the choices (id to
 * name) and [selected] the ids chosen when the list closes.
 */
class SelectionViewModel @Inject constructor() : ViewModel() {

    var selectionId: String? = null
        private set
    var rows: List<Pair<String, String>> = emptyList()
        private set
    var preselected: List<String> = emptyList()
        private set
    var isMultiSelect = false
        private set

    /** Asks for a selection; the list opens on it. */
    val request = SingleLiveEvent<String>()

    val selected = SingleLiveEvent<List<String>>()

    fun select(id: String, rows: List<Pair<String, String>>, preselected: List<String>, multiSelect: Boolean) {
        selectionId = id
        this.rows = rows
        this.preselected = preselected
        isMultiSelect = multiSelect
        request.value = id
    }

    fun onSelected(ids: List<String>) {
        selected.value = ids
    }
}
