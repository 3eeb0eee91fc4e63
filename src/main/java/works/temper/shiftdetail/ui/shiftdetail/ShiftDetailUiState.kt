package works.temper.shiftdetail.ui.shiftdetail

/** What the shift details show: each state carries its error type (none, for a loaded or cancelled shift). */
typealias ShiftDetailUiState = shiftdetail.ui.ErrorState
