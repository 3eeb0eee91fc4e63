/*
 * Converts the parsed AuthenticationEntity into the Authentication model.
 */
package works.temper.quatavan.core.data.auth

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class AuthenticationDataMapper @Inject constructor(
    logger: TemperLogger,
) : DataMapper(logger) {

    operator fun invoke(
        e: AuthenticationEntity,
    ): Authentication {
        // A null token goes to the inherited fail(e) and is never passed into Authentication.
        return Authentication(
            accessToken = e.accessToken ?: fail(e),
        )
    }
}
