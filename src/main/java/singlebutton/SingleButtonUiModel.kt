package singlebutton

import buttons.ButtonType
import shifts.ShiftListItem

class SingleButtonUiModel(val type: ButtonType) : ShiftListItem() {
    /**
     * Only type counts for equality and hashing, so models with equal types are interchangeable.
     */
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
