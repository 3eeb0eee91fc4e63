/*
 * Gets the current user two ways: me runs the Apollo MeQuery, and getUser fetches the profile
 * through TemperApi, maps it to User and passes it through MemoryCache.
 */
package works.temper.freeflex_core.data.user

import com.apollographql.apollo.ApolloClient
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import works.temper.core.apollo.MeQuery
import works.temper.core.apollo.execute
import works.temper.core.cache.MemoryCache
import works.temper.freeflex_core.network.TemperApi

class UserRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val apolloClient: ApolloClient,
    private val mapper: UserDataMapper,
    private val cache: MemoryCache
) {
    suspend fun me(): Result<MeQuery.Me, Exception> {
        // An Err passes through unchanged, while an Ok is wrapped again holding only the me field.
        return when (val result = apolloClient.query(MeQuery()).execute()) {
            is Ok -> Ok(result.value.me)
            is Err -> result
        }
    }

    suspend fun getUser() : User {
        // The entry uses a fixed key and a one-hour lifetime, which toSeconds turns into 3600.
        return cache.put("works.temper.user", TimeUnit.HOURS.toSeconds(1)) {
            mapper(temperApi.getUser("profile_photo,rating,joined_date,preferences,rating_count,is_ever_accepted,has_ever_worked,onboarding_next_step", ))
        }
    }
}
