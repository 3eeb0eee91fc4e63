/*
 * Holds the chip labels, one chip per string, in order.
 */
package works.temper.designsystem.xml.groupie.items.chipui

interface ChipUIModel {
    val chipList: List<String>
}
