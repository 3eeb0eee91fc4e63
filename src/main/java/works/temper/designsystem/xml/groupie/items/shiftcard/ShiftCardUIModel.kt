/*
 * Fields that ShiftCardItem displays, compares and passes to its click handler for one shift card.
 */
package works.temper.designsystem.xml.groupie.items.shiftcard

interface ShiftCardUIModel {
    val stableId: Long
    val id: String
    val placeName: String
    val clientName: String
    val clientImage: String
    val startTime: String
    val endTime: String
    val applicationStatus: ShiftApplicationStatus
}
