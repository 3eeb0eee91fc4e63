/*
 * Invitation variant of ZenleniaDetails; it carries isInviteAcceptable and a String dateInvited,
 * where the membership variant has dateJoined.
 */
package zenlenia.entities

import jobcategory.JobCategory

data class ZenleniaInvitationDetails(
    val key: String,
    val name: String?,
    val description: String?,
    val jobCategory: JobCategory,
    val client: ZenleniaClient,
    val activeMemberCount: Int,
    val isInviteAcceptable: Boolean,
    val dateInvited: String
): ZenleniaDetails
