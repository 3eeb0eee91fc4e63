/*
 * Sends a shift application for a job as a GraphQL mutation and later queries its submission
 * status, turning each response into an ApplicationState. applyForShiftsOfJobAsync returns either
 * a MissingStep with a url or a ProcessApplication carrying a request id. That id is the input to
 * checkApplicationSubmission, which reports ProcessingApplication while any submission is
 * unprocessed and ProcessedApplication once all are. Both methods run through
 * ApolloRequest.execute on the shared client holder and turn the Success or Failure into a Kotlin
 * Result with toResult.
 */
package works.temper.freeflex.core.data.shiftapplication

import apolloclient.ApolloClientHolder
import apollorequest.ApolloRequest
import apolloresult.Failure
import apolloresult.Success
import app.model.application.ApplicationState
import app.model.application.MissingStep
import app.model.application.ProcessApplication
import app.model.application.ProcessedApplication
import app.model.application.ProcessingApplication
import app.graphql.GetShiftApplicationSubmissionStatusQuery
import app.graphql.PostApplyForShiftsOfJobAsyncMutation
import graphqlinput.ShiftApplicationRequestItem
import app.job.ResponseMapper
import optional.AbsentOptional
import optional.OptionalValue
import app.keys2.AppliedForShift
import app.keys2.BlockedFromShift
import works.temper.freeflex.core.apollo.execute
import works.temper.freeflex.core.apollo.toResult
import works.temper.freeflex.core.domain.shiftapplication.ReasonOfBlockingFromShift
import wrapping.wrapValue

class ShiftApplicationRepository(
    private val apolloClientHolder: ApolloClientHolder,
    private val checkMapper: ResponseMapper,
    private val errorMapper: ResponseMapper,
) {

    suspend fun applyForShiftsOfJobAsync(
        shiftsApplication: ShiftsApplication,
    ): Result<ApplicationState> {
        // Nullable inputs become OptionalValue when set and AbsentOptional when null, while
        // non-null values are wrapped with wrapValue. Only the substitute's id is sent, and each
        // shift's startTime is not part of the request.
        val data = PostApplyForShiftsOfJobAsyncMutation(
            jobId = shiftsApplication.jobId,
            shifts =
                shiftsApplication.shifts.map { shift ->
                    ShiftApplicationRequestItem(
                        shiftId = shift.shiftId,
                        earningsPerHour = shift.earningsPerHour?.let { OptionalValue(it) } ?: AbsentOptional,
                        agreedForContract = shift.agreedForContract.wrapValue(),
                        substitutedById = shift.substituteInfo?.id?.let { OptionalValue(it) } ?: AbsentOptional,
                    )
                },
            skillsAcknowledged = shiftsApplication.skillsAcknowledged.wrapValue(),
            appearancesAcknowledged = shiftsApplication.appearancesAcknowledged.wrapValue(),
            autoCancellation = shiftsApplication.autoCancellation.wrapValue(),
            isNegotiation = shiftsApplication.isNegotiation.wrapValue(),
            negotiationElaboration = shiftsApplication.negotiationElaboration?.let { OptionalValue(it) } ?: AbsentOptional,
        )
        // A Failure is returned as it is, and a Success is rewrapped with the state mapped from
        // the mutation payload.
        return when (val result = ApolloRequest(apolloClientHolder, data).execute()) {
            is Success -> Success(when {
                // The missing-step fragment is checked first, so if both fragments are present the
                // result is MissingStep.
                result.value.applyToShiftsOfJobAsynchronously.missingStepFragment != null -> { // Missing steps
                    MissingStep(result.value.applyToShiftsOfJobAsynchronously.missingStepFragment.url)
                }
                result.value.applyToShiftsOfJobAsynchronously.onAsynchronousApplication != null -> {
                    ProcessApplication(result.value.applyToShiftsOfJobAsynchronously.onAsynchronousApplication.requestId)
                }
                else -> {
                    // This throw happens inside the Success branch, so it leaves the method as an
                    // exception instead of becoming a failed Result.
                    val exception = IllegalArgumentException("No MissingStep or ProcessedApplication found")
                    throw exception
                }
            })
            is Failure -> {
                result
            }
        }.toResult()
    }

    suspend fun checkApplicationSubmission(
        shiftApplicationRequestId: String,
    ): Result<ApplicationState> {
        val data = GetShiftApplicationSubmissionStatusQuery(shiftApplicationRequestId)

        // A Failure passes through unchanged, and a Success is mapped from the list of submissions
        // returned for this request id.
        return when (val result = ApolloRequest(apolloClientHolder, data).execute()) {
            is Success -> Success(
                result.value.submissions.filter { it.processedAt == null }.size.let {
                    // The count of submissions with no processedAt picks the state. For example, 3
                    // submissions with 1 unprocessed give ProcessingApplication(1). An empty list
                    // counts as 0 and gives a ProcessedApplication with two empty lists.
                    when (it) {
                        0 -> {
                            // Approved means no blocking reason and a non-null match. Blocked
                            // means a non-empty reason and no match, so a submission with both or
                            // neither lands in neither list. The reason is matched to an enum
                            // value ignoring case, and unmatched text falls back to UNKNOWN.
                            ProcessedApplication(
                                approved = result.value.submissions
                                    .filter { match ->
                                        match.reasonBlocked.isNullOrEmpty() && match.match != null
                                    }.map { submission ->
                                        AppliedForShift(submission.shift.id)
                                    },
                                blocked = result.value.submissions
                                    .filter { match ->
                                        !match.reasonBlocked.isNullOrEmpty() && match.match == null
                                    }.map { submission ->
                                        BlockedFromShift(
                                            shiftId = submission.shift.id,
                                            startTime = submission.shift.startsAt,
                                            endTime = submission.shift.endsAt,
                                            reason = ReasonOfBlockingFromShift.values()
                                                .find { it.value.equals(submission.reasonBlocked, true) } ?: ReasonOfBlockingFromShift.UNKNOWN
                                        )
                                    }
                            )
                        }
                        else -> ProcessingApplication(it)
                    }
                }
            )
            is Failure -> {
                result
            }
        }.toResult()
    }
}
