package shiftlist

/**
 * An item of a shift list (planning cards, shift details sections, job page header). Items of one
 * class with no fields of their own are equal; the list keys its rows by [getStableId].
 */
abstract class ShiftListItem {
    open fun getStableId(): Any? = javaClass.name

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}
