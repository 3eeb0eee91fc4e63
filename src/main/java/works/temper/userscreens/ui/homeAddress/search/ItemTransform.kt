package works.temper.userscreens.ui.homeAddress.search

import app.ui.lambdas2.SwitchLambda
import works.temper.userscreens.domain.address.PlaceDetails

class ItemTransform(
    val transform: SwitchLambda,
    val items: List<PlaceDetails>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside 0 until items.size.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
