/*
 * Maps a user details query result to a UserDetail, requiring the onUser fragment and copying its
 * fields directly, with a home address mapped only when one is present.
 */
package works.temper.quatavan.core.data.user

import javax.inject.Inject

import works.temper.core.apollo.GetUserDetailsQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class UserDetailMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {
    /**
     * A missing onUser goes to fail, and with no catch here its outcome reaches the caller.
     */
    operator fun invoke(e: GetUserDetailsQuery.Me): UserDetail =
        (e.onUser ?: fail(e))
            .run {
                UserDetail(
                    id = id,
                    name = name,
                    IBAN = iban,
                    homeAddress = home_address?.transform()
                )
            }


    private fun GetUserDetailsQuery.Home_address.transform(): UserDetail.HomeAddress =
        UserDetail.HomeAddress(number, zip_code)
}
