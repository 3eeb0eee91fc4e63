/*
 * Maps a list index to a value by applying transform to items[index]. An index outside items
 * throws.
 */
package works.temper.userscreens.ui.homeAddress.search

import works.temper.userscreens.domain.address.PlaceDetails

class ItemTransform(
    val transform: (Any?) -> Any?,
    val items: List<PlaceDetails>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
