/*
 * Submits a shift application and turns the repository's reply into either a processed application
 * or null. If the reply is a missing step, it navigates to the reply's deeplink with the job id
 * attached. If the reply is a process request, it waits two seconds and then polls the submission
 * by request id until the submission is processed or a check fails. Repository errors pass through
 * the Result unchanged.
 */
package works.temper.quatavan.core.domain

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import kotlinx.coroutines.delay

import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

internal class ShiftApplicationUseCase @Inject constructor(
    private val navigateNextFlowUseCase: NavigateNextFlowUseCase,
    private val shiftApplicationRepository: ShiftApplicationRepository,
) {

    suspend fun apply(
        shiftsApplication: ShiftsApplication,
    ): Result<ShiftApplication.ProcessedApplication?, Exception> =
        shiftApplicationRepository.applyForShiftsOfJobAsync(shiftsApplication).map {
            // Only an Ok reply reaches handleResponse, while an Err is returned as it is.
            handleResponse(shiftsApplication, it)
        }


    private suspend fun checkApplicationSubmission(
        requestId: String,
    ): ShiftApplication.ApplicationProcess? {
        val result = shiftApplicationRepository.checkApplicationSubmission(requestId)
        // A failed check stops polling and returns null instead of retrying.
        if (result !is Ok) return null

        return when (val application = result.value) {
            is ShiftApplication.ProcessedApplication -> application
            else -> {
                // Poll again, waiting longer the more applications are still pending
                delay(((application as ShiftApplication.ProcessingApplication).pendingApplicationsCount * 1000 / 8L).coerceIn(2000, 5000))
                // The wait is pendingApplicationsCount * 1000 / 8 ms, clamped to 2000..5000: 8
                // pending gives 1000, raised to 2000; 24 gives 3000; 80 gives 10000, capped at
                // 5000.
                checkApplicationSubmission(requestId)
            }
        }
    }

    private suspend fun handleResponse(
        shiftsApplication: ShiftsApplication,
        data: ShiftApplication,
    ): ShiftApplication.ProcessedApplication? {
        if (data is ShiftApplication.MissingStep) {
            navigateNextFlowUseCase.navigateShiftApplicationStep(
                NavigationFlowScreen.Deeplink(
                    data.url,
                    mapOf("job_id" to shiftsApplication.jobId)
                ),
                shiftsApplication
            )
        }

        // A reply that is not a process request ends here with null.
        if (data !is ShiftApplication.ProcessApplication) return null

        delay(2000)
        val processed = checkApplicationSubmission(data.requestId)

        // The safe cast turns a null from a failed check into a null result.
        return processed as? ShiftApplication.ProcessedApplication
    }
}
