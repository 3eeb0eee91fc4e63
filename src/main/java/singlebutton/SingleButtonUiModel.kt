/*
 * Wraps a ShiftsLoadMoreType as a ShiftListItem whose equality and hash depend only on type, so
 * two models of the same type compare equal.
 */
package singlebutton

import shiftlist.ShiftListItem

class SingleButtonUiModel(val type: ShiftsLoadMoreType) : ShiftListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleButtonUiModel) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "SingleButtonUIModel(type=$type)"
    }
}
