/*
 * Groups string constants used as a fragment result key and its parameter name.
 */
package works.temper.quatavan.core.util

object FragmentResult {

    object ShiftDetail {
        const val key = "shiftDetails"
        object Param {
            const val shouldRefresh = "shouldRefresh"
        }
    }
}
