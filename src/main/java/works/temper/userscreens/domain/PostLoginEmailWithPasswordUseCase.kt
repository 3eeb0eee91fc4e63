/*
 * Sends one login mutation with the given email and password on the Apollo client and returns its
 * data or exception as a Result.
 */
package works.temper.userscreens.domain

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import javax.inject.Inject
import works.temper.core.apollo.PostLoginEmailWithPasswordMutation
import works.temper.quatavan.core.apollo.getResult

/** Logs in with email and password; the answer holds the access token. */
class PostLoginEmailWithPasswordUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    /**
     * The graph gives this use case to both login view models, each together with a
     * SaveUserAuthTokenUseCase.
     */
    suspend operator fun invoke(email: String, password: String): Result<PostLoginEmailWithPasswordMutation.Data, Exception> =
        apolloClient.mutation(PostLoginEmailWithPasswordMutation(email, password)).getResult()
}
