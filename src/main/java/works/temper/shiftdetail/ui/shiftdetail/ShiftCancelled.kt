/*
 * Error state raised once a shift cancellation succeeds, carrying the confirmed ShiftAction.
 * Equality and hashing use shiftAction alone, and the exact-class check keeps subclasses unequal.
 */
package works.temper.shiftdetail.ui.shiftdetail

import shiftdetail.ui.ErrorState

internal class ShiftCancelled(val shiftAction: ShiftDetailViewModel.ShiftAction) : ErrorState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShiftCancelled

        if (shiftAction != other.shiftAction) return false

        return true
    }

    override fun hashCode(): Int {
        return shiftAction.hashCode()
    }

    override fun toString(): String {
        return "ShiftCancelled(shiftAction=$shiftAction)"
    }
}
