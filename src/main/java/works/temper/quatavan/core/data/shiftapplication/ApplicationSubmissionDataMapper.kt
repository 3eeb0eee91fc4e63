/*
 * Maps a shift-application submission status query result to a process state. While any submission
 * lacks processed_at, it returns a pending count; otherwise it returns applied shift ids and
 * blocked shifts built by the private transform extension.
 */
package works.temper.quatavan.core.data.shiftapplication

import javax.inject.Inject

import works.temper.core.apollo.GetShiftApplicationSubmissionStatusQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class ApplicationSubmissionDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(data: GetShiftApplicationSubmissionStatusQuery.Data): ShiftApplication.ApplicationProcess {
        // A submission counts as pending when processed_at is null, so three submissions with one
        // unprocessed give ProcessingApplication(1).
        val pendingApplications = data.shiftApplicationSubmission.filter { it.processed_at == null }.size

        return if (pendingApplications == 0) {
            // Applied needs no block reason and a match, while blocked needs a reason and no
            // match, so a submission with both or neither lands in neither list.
            val applied = data.shiftApplicationSubmission.filter { it.reason_blocked.isNullOrEmpty() && it.match != null }
            val blocked = data.shiftApplicationSubmission
                .filter { !it.reason_blocked.isNullOrEmpty() && it.match == null }
                .map { it.transform() }

            val processedApplication = ShiftApplication.ProcessedApplication(
                applied = applied.map { ShiftApplication.ProcessedApplication.Applied(id = it.shift.id) },
                blocked = blocked
            )
            processedApplication
        } else {
            ShiftApplication.ProcessingApplication(pendingApplicationsCount = pendingApplications)
        }
    }

    /**
     * Null or unrecognised block reasons become Reason.UNKNOWN through safeValueOf.
     */
    private fun GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission.transform():
            ShiftApplication.ProcessedApplication.Blocked =
        ShiftApplication.ProcessedApplication.Blocked(
            shiftId = shift.id,
            shiftStartTime = shift.starts_at,
            shiftEndTime = shift.ends_at,
            reason = ShiftApplication.ProcessedApplication.Reason.safeValueOf(this.reason_blocked)
        )
}
