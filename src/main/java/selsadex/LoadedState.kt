package selsadex

import works.temper.designsystem.xml.error.ErrorType

/** A past-shifts list's rows: the use cases' cards and the list's placeholders. */
data class LoadedState(
    val uiModels: List<Any>,
    val error: ErrorType = ErrorType.NONE,
) : ErrorStateHolder(error) {
    override fun toString(): String = "Loaded(uiModels=$uiModels, error=$error)"
}
