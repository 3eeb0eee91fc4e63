/*
 * Takes one shift application from submission to a result the UI can show. applyForShift first
 * stores the pending application and checks that the profile is complete, then submits it through
 * the repository. handleResponse turns the reply into an ApplicationResult, polling the submission
 * status by request id while the server is still processing it. The companion's mapResponse maps a
 * finished application to success or blocked lists, and maps a missing-step URL to an error key.
 * Repository failures are thrown through getOrThrow rather than returned.
 */
package works.temper.quatavan.core.domain

import application.ApplicationBlocked
import application.ApplicationKeyResult
import application.ApplicationResult
import application.ApplicationSuccess
import app.flow.SuspendingSource
import keys.ApplyVatError
import keys.BlacklistError
import keys.BlockedError
import keys.CancellingApplicationError
import keys.EmptyInfoError
import keys.EnterNegotiationHourlyRateError
import keys.FrauError
import keys.FreeflexerError
import keys.InvalidTrialAndVatError
import keys.MaxWorkError
import keys.NoCompanyNumberError
import keys.NoSSNError
import app.keys2.NoShowBlocked
import keys.ProfileIntroError
import keys.SkillCompletionError
import keys.SubmitVatOrContactError
import keys.WaitVATApprovalError
import kotlinx.coroutines.delay
import com.github.michaelbull.result.getOrThrow
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.MissingStep
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessedApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication.ProcessingApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.quatavan.core.cache.ShiftCache
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository

/**
 * Apply to the selected shift.
 */
class ApplyForShiftUseCase(
    private val shiftApplicationRepository: ShiftApplicationRepository,
    private val preferencesRepository: GuestUserPreferencesRepository,
    private val cacheRepository: ShiftCache,
    private val profileRepository: ProfileRepository,
    remoteConfigRepository: SuspendingSource,
) {

    suspend fun applyForShift(shiftsApplication: ShiftsApplication): ApplicationResult {
        // The application is stored before any check, so it stays stored when this call returns
        // early with an error key.
        preferencesRepository.setCurrentShiftApplication(shiftsApplication)
        val isProfileComplete = profileRepository.checkProfileComplete()

        // An incomplete profile ends the call here, and nothing is sent to the server.
        if (!isProfileComplete) {
            return ApplicationKeyResult(EmptyInfoError)
        }

        // A failed submission throws to the caller, leaving the stored application in place.
        val response = shiftApplicationRepository.applyForShiftsOfJobAsync(shiftsApplication).getOrThrow()
        val result = handleResponse(response)

        // Missing-step keys return early, so neither the cache entry nor the stored application is
        // cleared.
        if (result is ApplicationKeyResult) {
            return result
        }

        // Only a success or blocked result gets here. The job's cache entry is dropped; for jobId
        // 42 the key is "works.temper.jobId.42". The stored application is then cleared.
        return result.also {
            val cacheKey = "works.temper.jobId.${shiftsApplication.jobId}"
            cacheRepository.memoryCache.cache.remove(cacheKey)
            preferencesRepository.clearCurrentShiftApplication()
        }
    }

    /**
     * A ProcessApplication reply means the server queued the request. Its requestId becomes the
     * idempotency key for polling, and any other reply is mapped directly.
     */
    private suspend fun handleResponse(response: ShiftApplication): ApplicationResult =
        when (response) {
            is ProcessApplication -> {
                val idempotencyKey = response.requestId
                // A fixed two-second wait comes before the first status check.
                delay(2_000L)
                checkApplicationSubmission(idempotencyKey).let(::mapResponse)
            }
            else -> {
                mapResponse(response)
            }
        }

    /**
     * Each call queries the status once. While the answer is ProcessingApplication, it waits and
     * calls itself again with the same key, so it returns only once some other state comes back. A
     * failed query throws.
     */
    private suspend fun checkApplicationSubmission(idempotencyKey: String): ShiftApplication.ApplicationProcess {
        return when (val response = shiftApplicationRepository.checkApplicationSubmission(idempotencyKey).getOrThrow()) {
            is ProcessingApplication -> {
                // Wait longer the more applications are pending, between 2 and 5 seconds
                val delay = (response.pendingApplicationsCount * 1000 / 8L).coerceIn(2000L, 5000L)
                // With 24 pending applications the wait is 24 * 1000 / 8 = 3000 ms. With 8 pending
                // the value is 1000, raised to 2000. With 48 pending it is 6000, capped at 5000.
                delay(delay)
                checkApplicationSubmission(idempotencyKey)
            }
            else -> {
                response
            }
        }
    }

    internal companion object {
        /**
         * Takes Any so that it accepts both a direct reply and a polled status. A type other than
         * ProcessedApplication or MissingStep throws IllegalStateException.
         */
        fun mapResponse(response: Any): ApplicationResult =
            when (response) {
                is ProcessedApplication -> {
                    // An empty blocked list means a plain success. Otherwise both lists are
                    // carried along, each copied into a new ArrayList.
                    if (response.blocked.isEmpty()) {
                        ApplicationSuccess(ArrayList(response.applied))
                    } else {
                        ApplicationBlocked(
                            ArrayList(response.applied),
                            ArrayList(response.blocked)
                        )
                    }
                }
                is MissingStep -> ApplicationKeyResult(mapURLtoStateResult(response.url))
                else -> throw IllegalStateException("Unexpected state")
            }

        /**
         * Branches are tested top to bottom with substring matching, so the first matching
         * fragment wins: the no-show block comes before the shorter "applicant-is-blocked" that
         * its URL also contains. A URL that matches none throws IllegalArgumentException.
         */
        private fun mapURLtoStateResult(url: String) =
            when {
                // Four acknowledgement and contract URLs all lead to the same skill-completion
                // key.
                url.contains("/shift-application/missing-skills-acknowledge") ||
                        url.contains("/shift-application/there-are-appearances-not-acknowledged") ||
                        url.contains("/shift-application/user-has-not-agreed-for-contract") ||
                        url.contains("/shift-application/there-are-vog-profiles-not-acknowledged") -> {
                    SkillCompletionError
                }

                url.contains("/shift-application/cancelling-application") -> {
                    CancellingApplicationError
                }

                // Two URLs fold into the freeflexer key.
                url.contains("/shift-application/being-a-freeflexer") ||
                        url.contains("/shift-application/apply-for-shift-without-vat") -> {
                    FreeflexerError
                }

                url.contains("/shift-application/invalid-trial-and-vat") -> {
                    InvalidTrialAndVatError
                }

                // This fragment has no /shift-application prefix, so it matches under any path.
                url.contains("/applicant-is-blacklisted-for-client") -> {
                    BlacklistError
                }

                url.contains("/shift-application/applicant-is-blocked-from-applying") -> {
                    // The URL is parsed only to read its query parameters; toHttpUrl throws
                    // IllegalArgumentException if it is not a valid http or https URL.
                    val urlBuilder = url.toHttpUrl()
                    // shift_id and match_id may be null. A missing reason_key throws
                    // IllegalArgumentException. count is null when absent and throws
                    // NumberFormatException when it is not an integer.
                    NoShowBlocked(
                        shiftId = urlBuilder.queryParameter("shift_id"),
                        matchId = urlBuilder.queryParameter("match_id"),
                        reasonKey = requireNotNull(urlBuilder.queryParameter("reason_key")),
                        count = urlBuilder.queryParameter("count")?.toInt()
                    )
                }

                url.contains("/shift-application/applicant-is-blocked") -> {
                    BlockedError
                }

                url.contains("/shift-application/applicant-has-outstanding-no-show-fees") -> {
                    FrauError
                }

                url.contains("/shift-application/exceeded-maximum-work-hours-for-client") -> {
                    MaxWorkError
                }

                url.contains("/shift-application/submit-valid-vat-or-contact-support") -> {
                    SubmitVatOrContactError
                }

                url.contains("/shift-application/submit-or-request-vat") -> {
                    ApplyVatError
                }

                url.contains("/shift-application/submitted-vat-waiting-for-confirmation") -> {
                    WaitVATApprovalError
                }

                url.contains("/shift-application/user-has-no-ssn") -> {
                    NoSSNError
                }

                url.contains("/shift-application/user-has-no-company-identification-number") -> {
                    NoCompanyNumberError
                }

                url.contains("/shift-application/enter-a-negotiation-amount") -> {
                    EnterNegotiationHourlyRateError
                }

                // Intro pages under two different profile paths both map to the profile intro key.
                url.contains("/employee-profile/temper-direct-intro") ||
                        url.contains("/freelancer-profile/temper-connect-intro") -> {
                    ProfileIntroError
                }

                else -> throw IllegalArgumentException("Unsupported action $url")
            }
    }
}
