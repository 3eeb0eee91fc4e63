/*
 * A sealed set of block reasons. getReasonByKey builds one from a string key plus optional ids and
 * a count, and any input it cannot use falls back to the Unknown object.
 */
package works.temper.jobapplication.ui.noshowblocked

sealed class SoftBlockReason {

    object Unknown: SoftBlockReason()

    data class MultipleSoftBlocks(val numberOfBlocks: Int): SoftBlockReason()

    data class SingleSoftBlockDueToNoShowDispute(val shiftId: String, val matchId: String): SoftBlockReason()

    data class SingleSoftBlockDueToCheckout(val shiftId: String, val matchId: String): SoftBlockReason()

    companion object {
        fun getReasonByKey(key: String?, shiftId: String?, matchId: String?, numberOfBlocks: Int?): SoftBlockReason {
            // Branches are checked in order, and each one needs its own extra values. For example,
            // key checkout_response_required with a null matchId gives Unknown.
            // has_multiple_blockers with count 3 gives MultipleSoftBlocks(3) whatever the ids are.
            return when {
                key == "checkout_response_required" && shiftId != null && matchId != null -> SingleSoftBlockDueToCheckout(shiftId, matchId)
                key == "no_show_dispute_response_required" && shiftId != null && matchId != null -> SingleSoftBlockDueToNoShowDispute(shiftId, matchId)
                key == "has_multiple_blockers" && numberOfBlocks != null -> MultipleSoftBlocks(numberOfBlocks)
                else -> Unknown
            }
        }
    }
}
