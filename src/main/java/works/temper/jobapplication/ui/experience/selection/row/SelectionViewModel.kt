package works.temper.jobapplication.ui.experience.selection.row

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.core.util.SingleLiveEvent

/**
 * A selection list's answer to the screen that opened it: the ids chosen ([selectedList], delivered
 * once) in the list named [selectionId].
 */
@ModuleScope
class SelectionViewModel @Inject constructor() : ViewModel() {
    var selectionId: String = ""
        private set

    val selectedList = SingleLiveEvent<List<String>>()

    fun select(selectionId: String, ids: List<String>) {
        this.selectionId = selectionId
        selectedList.value = ids
    }
}
