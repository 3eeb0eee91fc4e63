package works.temper.userscreens.domain

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import javax.inject.Inject
import works.temper.core.apollo.PostLoginEmailMutation
import works.temper.quatavan.core.apollo.getResult

/** Submits the email; the server answers with the next step (a magic link sent, or a missing step). */
class PostLoginEmailUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    suspend operator fun invoke(email: String): Result<PostLoginEmailMutation.Data, Exception> =
        apolloClient.mutation(PostLoginEmailMutation(email)).getResult()
}
