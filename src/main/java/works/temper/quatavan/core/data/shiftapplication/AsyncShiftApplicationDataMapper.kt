/*
 * Maps the async apply-for-shifts mutation result to a ShiftApplication. It returns a MissingStep
 * with its url when one is given, otherwise a ProcessApplication keyed by the returned request id.
 */
package works.temper.quatavan.core.data.shiftapplication

import javax.inject.Inject

import works.temper.core.apollo.PostApplyForShiftsOfJobAsyncMutation
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class AsyncShiftApplicationDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(
        missingStep: MissingStepFragment?,
        processedApplication: PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication?
    ): ShiftApplication = when {
        // The missing step wins when both arguments are non-null, and with both null the mapper
        // throws IllegalArgumentException.
        missingStep != null -> ShiftApplication.MissingStep(url = missingStep.url)
        processedApplication != null -> transform(processedApplication)
        else -> throw IllegalArgumentException("No MissingStep or ProcessedApplication found")
    }

    /**
     * Only the request id is carried over from the asynchronous application.
     */
    private fun transform(
        processedApplication: PostApplyForShiftsOfJobAsyncMutation.OnAsynchronousApplication
    ): ShiftApplication.ProcessApplication =
        ShiftApplication.ProcessApplication(
            requestId = processedApplication.requestId
        )
}
