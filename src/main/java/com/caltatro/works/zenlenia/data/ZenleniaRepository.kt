/*
 * Loads zenlenia invitations, memberships, details and jobs from the API client and maps the
 * returned DTOs into domain entities. Every mapping reads the current language from the session
 * store and the country code from the settings. Those two values localize job category names
 * through LocaleNameFormatter, which falls back to the DTO's default name when the formatter
 * returns null. Details are built as an invitation or a membership depending on the membership
 * status. Fields those shapes require throw when they are missing.
 */
package com.caltatro.works.zenlenia.data

import api.FlexpoolApiClient
import com.caltatro.works.zenlenia.data.entities.MembershipStatusDto
import jobcategory.JobCategory
import zenlenia.entities.Zenlenia
import zenlenia.entities.ZenleniaClient
import zenlenia.entities.ZenleniaDetails
import zenlenia.entities.ZenleniaInvitationDetails
import zenlenia.entities.ZenleniaJob
import zenlenia.entities.ZenleniaMembershipDetails
import zenlenia.serializers.ZenleniaClientDto
import zenlenia.serializers.ZenleniaDto
import app.job.dto.JobCategoryDto
import app.job.dto.JobDto
import kotlin.math.roundToLong
import app.textfield.LocaleNameFormatter
import session.SessionStore
import settings.FlexpoolSettings

class ZenleniaRepository(
    private val api: FlexpoolApiClient,
    private val executor: FlexpoolSettings,
    private val sessionStore: SessionStore,
) {
    suspend fun getZenleniaInvitations(): List<Zenlenia> =
        api.getZenleniaInvitations().map { it.toInvitation() }

    /**
     * Memberships go through the same mapping as invitations, so both lists hold the same Zenlenia
     * shape.
     */
    suspend fun getZenleniaMemberships(): List<Zenlenia> =
        api.getZenleniaMemberships().map { it.toInvitation() }

    /**
     * Language and country code are read again for each DTO, so a mapped list uses whatever values
     * are current while it is being mapped. Member count is copied as is and may be null here.
     */
    private suspend fun ZenleniaDto.toInvitation(): Zenlenia {
        val language = sessionStore.appContext.currentLanguage()
        val countryCode = executor.getCountryCodeIsoAlpha2()
        return Zenlenia(
            key = key,
            name = name,
            // The job category of a listed zenlenia is keyed by the job category's own key
            jobCategory = jobCategory.toOwner(jobCategory.key, language, countryCode),
            client = client.toClient(),
            memberCount = memberCount,
        )
    }

    /**
     * The key comes from the caller rather than from this DTO, so callers decide which key
     * identifies the owner. A null result from the formatter falls back to defaultName.
     */
    private fun JobCategoryDto.toOwner(ownerKey: String, language: String, countryCode: String?) =
        JobCategory(
            key = ownerKey,
            name = LocaleNameFormatter.format(
                locale = language,
                countryIsoCode = countryCode,
                jobOccupation = name
            ) ?: defaultName
        )

    private fun ZenleniaClientDto.toClient() =
        ZenleniaClient(
            key = key,
            uuid = uuid,
            name = name,
            imageUrl = imageUrl
        )

    /**
     * The when covers both membership statuses, so a new status value would have to be handled
     * here. An error call throws IllegalStateException, which aborts the whole lookup. For an
     * invitation, dateInvited is passed through without a null check.
     */
    suspend fun getZenleniaDetails(zenleniaId: String): ZenleniaDetails {
        val zenlenia = api.getZenleniaDetails(zenleniaId)
        val language = sessionStore.appContext.currentLanguage()
        val countryCode = executor.getCountryCodeIsoAlpha2()
        return when (zenlenia.membershipStatus) {
            // As for listed flexpools, details key the owner by the job category's own key.
            MembershipStatusDto.INVITED -> ZenleniaInvitationDetails(
                key = zenlenia.key,
                name = zenlenia.name,
                description = zenlenia.description,
                client = zenlenia.client.toClient(),
                jobCategory = zenlenia.jobCategory.toOwner(zenlenia.jobCategory.key, language, countryCode),
                activeMemberCount = zenlenia.memberCount
                    ?: error("active_member_count must not be null for a zenlenia invitation"),
                isInviteAcceptable = zenlenia.isAbleToAcceptInvite
                    ?: error("invite_acceptable must not be null for a zenlenia invitation"),
                dateInvited = zenlenia.dateInvited,
            )

            MembershipStatusDto.JOINED -> ZenleniaMembershipDetails(
                key = zenlenia.key,
                name = zenlenia.name,
                description = zenlenia.description,
                client = zenlenia.client.toClient(),
                jobCategory = zenlenia.jobCategory.toOwner(zenlenia.jobCategory.key, language, countryCode),
                activeMemberCount = zenlenia.memberCount
                    ?: error("active_member_count must not be null for a zenlenia details"),
                dateJoined = zenlenia.dateJoined
                    ?: error("date_joined must not be null for a zenlenia details"),
            )
        }
    }

    suspend fun getZenleniaJobs(zenleniaId: String) =
        api.getZenleniaJobs(zenleniaId).map { it.toDomain() }

    /**
     * The distance is rounded to one decimal and the unit symbol is appended. For example, a value
     * of 3.456 becomes 34.56, rounds to 35, and gives "3.5" plus the symbol. A whole value such as
     * 2 gives "2.0". A missing distance stays null.
     */
    suspend fun JobDto.toDomain() = ZenleniaJob(
        id = id,
        title = title,
        jobCategoryName = LocaleNameFormatter.format(
            locale = sessionStore.appContext.currentLanguage(),
            countryIsoCode = executor.getCountryCodeIsoAlpha2(),
            jobOccupation = jobCategory.name
        ) ?: jobCategory.defaultName,
        distance = distanceToJobFromHome?.let {
            "${(it.value * 10).roundToLong() / 10.0}${it.symbol}"
        },
        shiftCount = shiftCount,
        imageUrl = imageUrl
    )
}
