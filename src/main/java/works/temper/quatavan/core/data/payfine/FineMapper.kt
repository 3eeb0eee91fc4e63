/*
 * Turns GetNoShowMatchesQuery data into a Fine by picking one no-show match and converting its
 * deposits and their statuses.
 */
package works.temper.quatavan.core.data.payfine

import javax.inject.Inject
import works.temper.core.apollo.GetNoShowMatchesQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class FineMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {
    operator fun invoke(data: GetNoShowMatchesQuery.Data, matchId: String? = null): Fine? {
        // A null matchId takes the first match; otherwise the first with that id, so "m2" picks m2
        // from [m1, m2]. A null list or no hit gives null.
        val noShowMatch =
            data.noShowMatchesWithFine?.firstOrNull { matchId == null || it.id == matchId }
        return noShowMatch?.let {
            Fine(id = it.id, deposits = it.deposits.map { deposit -> deposit.transform() })
        }
    }

    fun GetNoShowMatchesQuery.Deposit.transform(): Fine.Deposit {
        // Raw "PAID" gives PAID; an unlisted status goes to fail with this deposit.
        return Fine.Deposit(
            id = id,
            status = Fine.Deposit.Status.values()
                .find { it.value == status.rawValue } ?: fail(
                this,
                "Deposit.Status: ${status.rawValue}"
            ),
        )
    }
}
