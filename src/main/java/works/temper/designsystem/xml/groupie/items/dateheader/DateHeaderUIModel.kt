/*
 * Supplies a header's date, display title and stable list id.
 */
package works.temper.designsystem.xml.groupie.items.dateheader

import java.time.OffsetDateTime

interface DateHeaderUIModel {
    val date: OffsetDateTime
    val title: String
    val stableId: Long
}
