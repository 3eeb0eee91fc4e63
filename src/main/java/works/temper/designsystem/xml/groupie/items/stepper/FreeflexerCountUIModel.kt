/*
 * Supplies FreeflexerCountItem with a row id, the current count and the lowest count allowed.
 */
package works.temper.designsystem.xml.groupie.items.stepper

interface FreeflexerCountUIModel {
    val stableId: Long
    val freeflexerCount: Int
    val minCount: Int
}
