/*
 * Runs PayFineRepository on an ApolloClient whose transport answers every operation with one
 * GetNoShowMatchesQuery.Data. That data holds a single match, m1, with whatever deposit statuses
 * the test passes in. The tests then read the fine payment status and the payment link, both for
 * m1 and for a match id that is absent from the answer.
 */
package works.temper.quatavan.core.data.payfine

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.core.apollo.GetNoShowMatchesQuery
import works.temper.core.apollo.type.DepositStatus
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.logging.DebugTemperLogger

/** The pay-fine job's reading of a no-show fine's deposits. */
class PayFineRepositoryTest {

    /** Answers every operation with the given data, as the server would. */
    private class Answering(private val data: Operation.Data) : NetworkTransport {
        /**
         * The unchecked cast returns this same Data whatever the operation asks for, so the tests
         * hold only while the repository runs GetNoShowMatchesQuery.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(ApolloResponse.Builder(request.operation, request.requestUuid, data as D).build())

        override fun dispose() = Unit
    }

    private fun repository(vararg deposits: DepositStatus): PayFineRepository {
        // Deposit ids are d0, d1 and so on, in the order the statuses are given.
        val match = GetNoShowMatchesQuery.NoShowMatchesWithFine(
            id = "m1",
            deposits = deposits.mapIndexed { i, status -> GetNoShowMatchesQuery.Deposit("d$i", status) },
        )
        val client = ApolloClient.Builder().networkTransport(Answering(GetNoShowMatchesQuery.Data(listOf(match)))).build()
        val logger = DebugTemperLogger()
        // The link tests expect URLs built on this baseUrl, trailing slash included.
        return PayFineRepository(client, FineMapper(logger), PaymentLinkMapper(logger), object : ServerEnvironmentProvider {
            override val baseUrl = "https://host/"
        })
    }

    @Test
    fun paymentStatusFollowsTheDeposits() = runBlocking {
        // A PAIDOUT deposit makes the fine paid; PENDING beside OPEN keeps it pending; OPEN alone,
        // or no deposits at all, reads as failed.
        assertEquals(NoShowFinePaymentStatus.PAID, repository(DepositStatus.OPEN, DepositStatus.PAIDOUT).getFinePaymentStatus("m1"))
        assertEquals(NoShowFinePaymentStatus.PENDING, repository(DepositStatus.OPEN, DepositStatus.PENDING).getFinePaymentStatus("m1"))
        assertEquals(NoShowFinePaymentStatus.FAILED, repository(DepositStatus.OPEN).getFinePaymentStatus("m1"))
        assertEquals(NoShowFinePaymentStatus.FAILED, repository().getFinePaymentStatus("m1"))
        // No fine for the match counts as paid.
        assertEquals(NoShowFinePaymentStatus.PAID, repository(DepositStatus.OPEN).getFinePaymentStatus("other"))
    }

    @Test
    fun withoutAnOpenDepositTheLinkIsTheDashboardPageOfTheFine() = runBlocking {
        // With no deposits, the link is baseUrl followed by dashboard/deposit/ and the match id,
        // and an unknown match id gets the same form.
        assertEquals(Payment("https://host/dashboard/deposit/m1"), repository().getPaymentLinkForMatch("m1"))
        assertEquals(Payment("https://host/dashboard/deposit/other"), repository().getPaymentLinkForMatch("other"))
        // A worker whose payment failed pays the fine there too.
        assertEquals(Payment("https://host/dashboard/deposit/m1"), repository(DepositStatus.FAILED).getPaymentLinkForMatch("m1"))
    }
}
