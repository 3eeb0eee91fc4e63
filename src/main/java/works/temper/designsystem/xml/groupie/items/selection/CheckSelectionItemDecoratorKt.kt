/*
 * Vertical dp margins for grouped check rows: big at a group's outer edges, small between rows.
 */
@file:JvmName("CheckSelectionItemDecoratorKt")

package works.temper.designsystem.xml.groupie.items.selection

const val margin_big = 4f

const val margin_small = 1f
