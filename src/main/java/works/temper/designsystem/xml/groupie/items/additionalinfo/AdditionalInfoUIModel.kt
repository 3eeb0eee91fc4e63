/*
 * Supplies a row's info type and color resources for its icon and text.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

interface AdditionalInfoUIModel {
    val type: AdditionalInfoTypes
    val iconTint: Int
    val textColor: Int
}
