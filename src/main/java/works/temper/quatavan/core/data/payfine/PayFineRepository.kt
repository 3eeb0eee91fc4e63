/*
 * Looks up a match's no-show fine over GraphQL and reduces it to a payment status or a payment
 * link. Every method except getPaymentLink runs the no-show matches query and lets FineMapper pick
 * out the fine for the given match id. Link lookups may then run a second query for a deposit's
 * link, which PaymentLinkMapper converts. The first two methods unwrap responses with getOrThrow,
 * while the last two return a Result.
 */
package works.temper.quatavan.core.data.payfine

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import javax.inject.Inject
import works.temper.core.apollo.GetNoShowMatchesQuery
import works.temper.core.apollo.GetPaymentLinkQuery
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.apollo.getOrThrow
import works.temper.quatavan.core.apollo.getResult
import works.temper.quatavan.core.apollo.mapCatching

class PayFineRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val fineMapper: FineMapper,
    private val paymentLinkMapper: PaymentLinkMapper,
    private val serverEnvironmentProvider: ServerEnvironmentProvider
) {

    /**
     * Computed on first use, so the base URL is read from the environment only once; callers
     * append a fine or match id to it to reach the deposit page.
     */
    internal val url: String by lazy { serverEnvironmentProvider.baseUrl + "dashboard/deposit/" }

    suspend fun getFinePaymentStatus(matchId: String): NoShowFinePaymentStatus {
        val response =
            apolloClient.query(GetNoShowMatchesQuery()).execute()
                .getOrThrow<GetNoShowMatchesQuery.Data>()
        val fine = fineMapper(response, matchId)
        // No fine, or a deposit that has already been paid, counts as paid
        if (fine == null || fine.deposits.any {
                it.status == Fine.Deposit.Status.PAID || it.status == Fine.Deposit.Status.PAIDOUT
            }
        ) {
            return NoShowFinePaymentStatus.PAID
        }
        // Reached only when no deposit is paid or paid out, so a fine whose deposit list is empty
        // ends as FAILED.
        return if (fine.deposits.any { it.status == Fine.Deposit.Status.PENDING }) {
            NoShowFinePaymentStatus.PENDING
        } else {
            NoShowFinePaymentStatus.FAILED
        }
    }

    suspend fun getPaymentLinkForMatch(matchId: String): PaymentLink {
        val response =
            apolloClient.query(GetNoShowMatchesQuery()).execute()
                .getOrThrow<GetNoShowMatchesQuery.Data>()
        val fine = fineMapper(response, matchId)
        // With no fine, the match id completes the URL; a fine without deposits uses its own id.
        if (fine == null || fine.deposits.isEmpty()) {
            return Payment(url + (fine?.id ?: matchId))
        }

        // Falls back to the dashboard deposit page when no deposit is OPEN.
        val deposit = fine.deposits.firstOrNull { it.status == Fine.Deposit.Status.OPEN }
            ?: return Payment(url + fine.id)

        // Only the first OPEN deposit is looked up, even if several are open.
        val paymentLinkResponse =
            apolloClient.query(GetPaymentLinkQuery(deposit.id)).execute()
                .getOrThrow<GetPaymentLinkQuery.Data>()
        return paymentLinkMapper(paymentLinkResponse.getPaymentLink)
    }

    /**
     * A successful Result can still hold null when no fine matches the id.
     */
    suspend fun getNoShowMatchesWithFine(matchId: String): Result<Fine?, Exception> {
        return apolloClient.query(GetNoShowMatchesQuery()).getResult<GetNoShowMatchesQuery.Data>()
            .mapCatching { fineMapper(it, matchId) }
    }

    suspend fun getPaymentLink(depositId: String): Result<PaymentLink, Exception> {
        return apolloClient.query(GetPaymentLinkQuery(depositId))
            .getResult<GetPaymentLinkQuery.Data>()
            .mapCatching {
                paymentLinkMapper(it.getPaymentLink)
            }
    }
}
