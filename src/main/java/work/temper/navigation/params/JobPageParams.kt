/*
 * Parcelable job page argument: a job id and an optional match id, null by default.
 */
package work.temper.navigation.params

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobPageParams(val jobId: String, val matchId: String? = null) : Params()
