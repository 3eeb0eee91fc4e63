/*
 * Empty marker interface implemented by both highlight selection items.
 */
package works.temper.designsystem.xml.groupie.items.selection

interface HighlightSelectionBase
