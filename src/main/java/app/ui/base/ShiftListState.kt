package app.ui.base

/** What the shift list shows: nothing yet (InitState), the loaded items or a failure. */
abstract class ShiftListState
