package works.temper.userscreens.data

import app.worker.api.WorkerApi
import client.ApolloClientHolder
import app.graphql.PostPhoneNumberMutation
import request.ApolloRequest
import works.temper.quatavan.core.apollo.ApolloExecutor

class UserScreensRepository(
    private val config: ApolloClientHolder,
    private val temperApi: WorkerApi
) {
    /**
     * Runs the phone-number mutation through the held Apollo client and wraps the outcome with
     * ApolloExecutor.toResult.
     */
    suspend fun postUserPhoneNumber(phoneNumber: String) = ApolloExecutor.toResult(
        ApolloExecutor.execute(
            ApolloRequest(config, PostPhoneNumberMutation(phoneNumber))
        )
    )
}
