/*
 * Address, client name and coordinates that LocationItem shows and passes to its tap callback.
 */
package works.temper.designsystem.xml.groupie.items.locationitem

interface LocationUIModel {
    val address: String
    val clientName: String
    val latitude: Double
    val longitude: Double
}
