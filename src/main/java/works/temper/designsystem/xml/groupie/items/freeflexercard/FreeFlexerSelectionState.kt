/*
 * Tells whether a flexer card is disabled, single-select, or multi-select with its own selected
 * flag.
 */
package works.temper.designsystem.xml.groupie.items.freeflexercard

sealed class FreeFlexerSelectionState {

    object Disabled : FreeFlexerSelectionState()

    object SingleSelection : FreeFlexerSelectionState()

    data class MultiSelection(val isSelected : Boolean) : FreeFlexerSelectionState()
}
