package decoration

/** A list row spaced from the next one by a dimension of its own. */
interface DecoratedItem {
    /** The dimension resource of the space below the row. */
    fun getLayoutId(): Int
}
