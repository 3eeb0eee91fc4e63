/*
 * Editing-mode list state whose entries are the selections' messages; it is never loading.
 */
package app.ui.state

data class EditingState(val selectedMessages: ArrayList<SelectedModel>) : ListBackedState(selectedMessages.map { it.value}) {

    override fun isLoading(): Boolean {
        return false
    }

    // An empty selection list counts as all selected.
    fun areAllSelected(): Boolean {
        return selectedMessages.all { it.isSelected }
    }

    override fun toString(): String {
        return "Editing(selectedMessages=$selectedMessages)"
    }
}
