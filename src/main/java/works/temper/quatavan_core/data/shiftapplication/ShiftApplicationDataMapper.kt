/*
 * Turns the GraphQL fragments returned after applying for shifts into domain ShiftApplication
 * values. invoke chooses which fragment to use, and the private transform extensions convert a
 * processed application and its applied and blocked entries. The logger is only handed to the
 * DataMapper base class.
 */
package works.temper.quatavan_core.data.shiftapplication

import javax.inject.Inject
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.ProcessedApplicationFragment
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplication
import works.temper.quatavan.core.logging.TemperLogger

class ShiftApplicationDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    /**
     * A missing step takes precedence: when both fragments are present, the processed application
     * is ignored. When neither is present, this throws IllegalArgumentException. The result is a
     * ShiftApplication.MissingStep or a ShiftApplication.ProcessedApplication (an ApplicationProcess).
     */
    operator fun invoke(missingStep: MissingStepFragment?, processedApplication: ProcessedApplicationFragment?): Any = when {
        missingStep != null -> ShiftApplication.MissingStep(missingStep.url)
        // Only reached when missingStep is null, so processedApplication is converted even if it
        // has empty lists.
        processedApplication != null -> processedApplication.transform()
        else -> throw IllegalArgumentException("No MissingStep or ProcessedApplication found")
    }

    /**
     * A null list becomes an empty list and null elements are dropped, so applied = [a, null]
     * gives one Applied entry and applied = null gives none.
     */
    private fun ProcessedApplicationFragment.transform(): ShiftApplication.ProcessedApplication = ShiftApplication.ProcessedApplication(
        applied = applied?.mapNotNull { it?.transform() } ?: emptyList(),
        blocked = blocked?.mapNotNull { it?.transform() } ?: emptyList()
    )

    /**
     * Only the id is carried over from each applied entry.
     */
    private fun ProcessedApplicationFragment.Applied.transform(): ShiftApplication.ProcessedApplication.Applied = ShiftApplication.ProcessedApplication.Applied(id)

    /**
     * The reason is matched by name, so its raw value must equal a Reason constant exactly;
     * otherwise valueOf throws IllegalArgumentException, which leaves invoke uncaught.
     */
    private fun ProcessedApplicationFragment.Blocked.transform(): ShiftApplication.ProcessedApplication.Blocked = ShiftApplication.ProcessedApplication.Blocked(
        shiftId = shift.id,
        shiftStartTime = shift.starts_at,
        shiftEndTime = shift.ends_at,
        reason = ShiftApplication.ProcessedApplication.Reason.valueOf(reason.rawValue)
    )
}
