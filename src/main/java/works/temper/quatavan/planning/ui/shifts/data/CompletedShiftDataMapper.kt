/*
 * Turns a completed-shifts query result into a CompletedShift.
 */
package works.temper.quatavan.planning.ui.shifts.data

import javax.inject.Inject
import works.temper.core.apollo.GetDordeLiaQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class CompletedShiftDataMapper @Inject constructor(
    logger: TemperLogger,
    private val planningMapper: PlanningMatchDataMapper
) : DataMapper(logger) {
    /**
     * Each entry's planning match fragment goes through the injected mapper in query order, and
     * the paginator goes through the transform extension, which keeps only the page number and
     * more-pages flag.
     */
    operator fun invoke(data: GetDordeLiaQuery.DordeLia): CompletedShift {
        return CompletedShift(
            planningMapper.invoke(data.data.map { it.planningMatchFragment }),
            data.paginatorInfo.transform()
        )
    }
}
