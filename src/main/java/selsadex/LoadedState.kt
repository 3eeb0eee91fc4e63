package selsadex

import uimodels.ShiftListItem
import works.temper.designsystem.xml.error.ErrorType

data class LoadedState(
    val uiModels: ArrayList<ShiftListItem>,
    override val error: ErrorType = ErrorType.NONE,
) : ErrorStateHolder(error) {
    override fun toString(): String = "Loaded(uiModels=$uiModels, error=$error)"
}
