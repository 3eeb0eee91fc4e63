/*
 * Reads the signed-in user through Apollo queries. Each response is unwrapped with getResult and
 * mapped into the shape its callers need; getMe builds on me.
 */
package works.temper.quatavan.core.data.user

import androidx.annotation.WorkerThread
import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.core.apollo.GetUserDetailsQuery
import works.temper.core.apollo.MeQuery
import works.temper.quatavan.core.apollo.getResult

class UserRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val userDetailMapper: UserDetailMapper,
) {
    /**
     * The me field of MeQuery may be null. It is returned inside a Result, so errors stay in the
     * Result instead of being thrown.
     */
    @WorkerThread
    suspend fun me(): Result<MeQuery.Me?, Exception> =
        apolloClient.query(MeQuery()).getResult().map { it.me }

    /** The signed-in account (or its missing step); a failed call is thrown. */
    suspend fun getMe(): MeQuery.Me = me().getOrThrow()!!

    /**
     * The me field of GetUserDetailsQuery is converted by the injected UserDetailMapper, which is
     * called as a function.
     */
    suspend fun getUserDetails(): Result<UserDetail, Exception> =
        apolloClient.query(GetUserDetailsQuery()).getResult().map { userDetailMapper(it.me) }
}
