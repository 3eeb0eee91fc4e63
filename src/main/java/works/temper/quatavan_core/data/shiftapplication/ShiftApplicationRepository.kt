/*
 * Sends an application for shifts of a job as one of two GraphQL mutations through Apollo, with or
 * without negotiation details. Both methods build the mutation from a ShiftsApplication, run it
 * with execute, and pass the response fragments to ShiftApplicationDataMapper. The mapping runs
 * only on the Ok side of the Result that execute returns.
 */
package works.temper.quatavan_core.data.shiftapplication

import com.apollographql.apollo.api.Input
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.core.apollo.PostApplyForShiftsOfJobMutation
import works.temper.core.apollo.PostApplyToShiftsOfJobWithNegotiationMutation
import works.temper.core.apollo.execute
import com.apollographql.apollo.ApolloClient

class ShiftApplicationRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val mapper: ShiftApplicationDataMapper
) {
    /**
     * Each shift is converted with toApplicationInput, and the three acknowledgement values are
     * wrapped with Input.optional.
     */
    suspend fun applyForShiftsOfJob(shiftsApplication: ShiftsApplication): Result<ShiftApplication, Exception> =
        apolloClient.mutate(
            PostApplyForShiftsOfJobMutation(
                job_id = shiftsApplication.jobId,
                shifts = shiftsApplication.shifts.map { it.toApplicationInput() },
                skills_acknowledged = Input.optional(shiftsApplication.skills_acknowledged),
                appearances_acknowledged = Input.optional(shiftsApplication.appearances_acknowledged),
                vog_profiles_acknowledged = Input.optional(shiftsApplication.vog_profiles_acknowledged)
            )
        ).execute().map { result ->
            with(result.applyToShiftsOfJob.fragments) {
                // Result.map does not catch exceptions, so if the mapper throws because neither
                // fragment is present, the exception escapes this suspend function instead of
                // becoming an Err.
                mapper(missingStepFragment, processedApplicationFragment)
            }
        }

    /**
     * This differs from applyForShiftsOfJob in three ways: it also sends negotiation_elaboration,
     * it converts shifts with toApplicationNegotiationInput, and it reads the response from
     * applyToShiftsOfJobWithNegotiation.
     */
    suspend fun applyForShiftsOfJobWithNegotiation(shiftsApplication: ShiftsApplication): Result<ShiftApplication, Exception> =
        apolloClient.mutate(
            PostApplyToShiftsOfJobWithNegotiationMutation(
                job_id = shiftsApplication.jobId,
                negotiation_elaboration = Input.optional(shiftsApplication.negotiation_elaboration),
                shifts = shiftsApplication.shifts.map { it.toApplicationNegotiationInput() },
                skills_acknowledged = Input.optional(shiftsApplication.skills_acknowledged),
                appearances_acknowledged = Input.optional(shiftsApplication.appearances_acknowledged),
                vog_profiles_acknowledged = Input.optional(shiftsApplication.vog_profiles_acknowledged)
            )
        ).execute().map { result ->
            with(result.applyToShiftsOfJobWithNegotiation.fragments) {
                // The same precedence applies here: a missing step wins over a processed
                // application.
                mapper(missingStepFragment, processedApplicationFragment)
            }
        }
}
