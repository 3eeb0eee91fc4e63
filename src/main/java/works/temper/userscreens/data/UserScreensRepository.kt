/*
 * Sends user-screen requests to the server: the email check goes over the REST API, and the phone
 * number goes as a GraphQL mutation through the Apollo client.
 */
package works.temper.userscreens.data

import com.apollographql.apollo3.ApolloClient
import works.temper.core.apollo.PostPhoneNumberMutation
import works.temper.quatavan.core.apollo.ApolloExecutor
import works.temper.quatavan.core.data.auth.EmailAlreadyExistsRequest
import works.temper.quatavan.core.data.auth.EmailAlreadyExistsResponse
import works.temper.quatavan.core.network.TemperApi

class UserScreensRepository(
    private val config: ApolloClient,
    private val temperApi: TemperApi
) {
    /** Asks the server whether a worker account exists for [email] (login) or not (sign up). */
    suspend fun checkEmailExists(email: String?): EmailAlreadyExistsResponse =
        temperApi.checkEmailExists(EmailAlreadyExistsRequest(email.orEmpty()))

    /**
     * Runs the mutation through ApolloExecutor.execute, then converts its outcome with toResult,
     * so the return type follows that helper.
     */
    suspend fun postUserPhoneNumber(phoneNumber: String) = ApolloExecutor.toResult(
        ApolloExecutor.execute(
            config.mutation(PostPhoneNumberMutation(phoneNumber))
        )
    )
}
