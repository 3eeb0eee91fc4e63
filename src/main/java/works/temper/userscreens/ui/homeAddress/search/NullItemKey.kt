package works.temper.userscreens.ui.homeAddress.search

// Default content type: no item has one.
object NullItemKey : (Any?) -> Any? {
    /**
     * Ignores the item, so every item maps to the same null.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
