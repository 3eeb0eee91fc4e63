/*
 * Sends an application for some shifts of one job as a GraphQL mutation, and looks up a
 * submission's status by request id through a query. Both methods run the call through getResult
 * and branch on its Ok or Err. On success, the injected mappers turn the response data into a
 * ShiftApplication or an ApplicationProcess. On failure, the Err is passed on as it is.
 */
package works.temper.quatavan.core.data.shiftapplication

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.toInput
import com.apollographql.apollo3.api.Optional
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import works.temper.core.apollo.GetShiftApplicationSubmissionStatusQuery
import works.temper.core.apollo.PostApplyForShiftsOfJobAsyncMutation
import works.temper.core.apollo.type.ApplicationInput
import works.temper.quatavan.core.apollo.getResult
import javax.inject.Inject

class ShiftApplicationRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val applicationSubmissionStatusMapper: ApplicationSubmissionDataMapper,
    private val applicationMapper: AsyncShiftApplicationDataMapper
) {

    /**
     * Each shift goes through toApplicationInput before the mutation is built. The mapper only
     * runs when getResult returns Ok.
     */
    suspend fun applyForShiftsOfJobAsync(shiftsApplication: ShiftsApplication): Result<ShiftApplication, Exception> {

        val jobId                    = shiftsApplication.jobId
        val shifts                   = shiftsApplication.shifts.map{ it.toApplicationInput() }
        // toInput wraps the value as present, so these four variables are always sent, even when
        // they are empty lists or false.
        val skills_acknowledged      = shiftsApplication.skills_acknowledged.toInput()
        val appearances_acknowledged = shiftsApplication.appearances_acknowledged.toInput()
        val auto_cancellation        = shiftsApplication.auto_cancellation.toInput()
        val is_negotiation           = shiftsApplication.is_negotiation.toInput()
        // A null elaboration becomes Optional.Absent, which leaves the variable out of the request
        // instead of sending null.
        val negotiation_elaboration  = Optional.presentIfNotNull(shiftsApplication.negotiation_elaboration)

        val call = apolloClient.mutation(
            PostApplyForShiftsOfJobAsyncMutation(
                job                      = jobId,
                shifts                   = shifts,
                skills_acknowledged      = skills_acknowledged,
                appearances_acknowledged = appearances_acknowledged,
                auto_cancellation        = auto_cancellation,
                is_negotiating           = is_negotiation,
                negotiation_elaboration  = negotiation_elaboration
            )
        )

        return when (val result = call.getResult()) {
            is Ok -> {
                val data = result.value
                // The mapper gets both the missing-step fragment and the asynchronous-application
                // part of the payload; choosing between them is its job.
                val application = applicationMapper(data.applyToShiftsOfJobAsynchronously.missingStepFragment, data.applyToShiftsOfJobAsynchronously.onAsynchronousApplication)
                Ok(application)
            }
            is Err -> {
                // An Err holds no success value, so it already fits the declared Result type and
                // needs no rebuilding.
                result
            }
        }
    }

    suspend fun checkApplicationSubmission(requestId: String): Result<ShiftApplication.ApplicationProcess, Exception> {
        val call = apolloClient.query(GetShiftApplicationSubmissionStatusQuery(requestId))

        return when (val result = call.getResult()) {
            is Ok -> {
                val submissionStatus = applicationSubmissionStatusMapper(result.value)
                Ok(submissionStatus)
            }
            is Err -> {
                result
            }
        }
    }
}

fun ShiftsApplication.Application.toApplicationInput(): ApplicationInput {

    val agreed_for_contract  = this.agreed_for_contract.toInput()
    // Only the substitute's id is sent. For example, substituteInfo = null gives Optional.Absent,
    // so substituting_for is left out.
    val substituteId         = Optional.presentIfNotNull(this.substituteInfo?.id)
    val earnings_per_hour    = Optional.presentIfNotNull(this.earnings_per_hour)

    return ApplicationInput(shift = this.shiftId, earnings_per_hour = earnings_per_hour, agreed_for_contract = agreed_for_contract, substituting_for = substituteId)
}
