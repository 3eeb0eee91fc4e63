/*
 * Converts a user response into a User, handing the whole entity to the inherited fail whenever a
 * needed value is null.
 */
package works.temper.freeflex_core.data.user

import javax.inject.Inject

import works.temper.core.data.DataMapper
import works.temper.core.network.InvalidResponseLogger
import works.temper.freeflex_core.entities.UserEntity

class UserDataMapper @Inject constructor(
    logger: InvalidResponseLogger
) : DataMapper(logger) {

    operator fun invoke(e: UserEntity): User {
        // A missing data block fails first, before any field is checked.
        val data = e.data ?: fail(e)
        return User(
            id = data.id ?: fail(e),
            profilePhoto = data.profile_photo ?: fail(e),
            isEverAccepted = data.is_ever_accepted ?: fail(e),
            hasEverWorked = data.has_ever_worked ?: fail(e)
        )
    }
}
