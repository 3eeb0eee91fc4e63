/*
 * Maps a list index to a key by applying keyFunction to items[index]. An index outside items
 * throws.
 */
package works.temper.userscreens.ui.homeAddress.search

import works.temper.userscreens.domain.address.PlaceDetails

class ItemKeyFunction(
    val keyFunction: NullItemKey,
    val items: List<PlaceDetails>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return keyFunction(item)
    }
}
