/*
 * Membership variant of ZenleniaDetails, recording dateJoined as a String; it has no
 * isInviteAcceptable flag.
 */
package zenlenia.entities

import jobcategory.JobCategory

data class ZenleniaMembershipDetails(
    val key: String,
    val name: String?,
    val description: String?,
    val jobCategory: JobCategory,
    val client: ZenleniaClient,
    val activeMemberCount: Int,
    val dateJoined: String
): ZenleniaDetails
