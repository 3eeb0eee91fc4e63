/*
 * Turns an AuthenticationEntity into an Authentication value, handing the injected logger on to
 * the DataMapper base class.
 */
package works.temper.freeflex_core.data.auth

import javax.inject.Inject

import works.temper.core.data.DataMapper
import works.temper.core.entities.AuthenticationEntity
import works.temper.core.network.InvalidResponseLogger

/**
 * Map an authentication entity to the corresponding data class.
 */
class AuthenticationDataMapper @Inject constructor(logger: InvalidResponseLogger) :
    DataMapper(logger) {

    operator fun invoke(e: AuthenticationEntity): Authentication = with(e) {
        // A null access_token goes to fail with the whole entity instead of building the result.
        val access_token = access_token ?: fail(e)
        Authentication(accessToken = access_token)
    }
}
