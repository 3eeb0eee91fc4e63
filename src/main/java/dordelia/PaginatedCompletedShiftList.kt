/*
 * Pairs a page of UI models with its paginator info and compares by value over both fields.
 * hashCode computes 31 × uiModels.hashCode() + paginatorInfo.hashCode(); for hashes 2 and 5, that
 * gives 67.
 */
package dordelia

import app.shift.model2.PaginatorInfo

class PaginatedCompletedShiftList(
    val uiModels: List<*>,
    val paginatorInfo: PaginatorInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedCompletedShiftList) return false

        // List equality is element by element and depends on order.
        if (uiModels != other.uiModels) return false
        if (paginatorInfo != other.paginatorInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiModels.hashCode()
        result = 31 * result + paginatorInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaginatedCompletedShiftList(uiModels=$uiModels, paginatorInfo=$paginatorInfo)"
    }


}
