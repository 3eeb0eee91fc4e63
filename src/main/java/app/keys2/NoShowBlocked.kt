/*
 * A BlockReason whose four fields are all nullable, so any of them may be absent.
 */
package app.keys2

import app.http.BlockReason

data class NoShowBlocked(
    val shiftId: String?,
    val matchId: String?,
    val reasonKey: String?,
    val count: Int?
) : BlockReason()
