/*
 * Declares an injectable class with no dependencies and no body.
 */
package works.temper.quatavan.core.domain

import javax.inject.Inject

class IsUserAuthenticatedUseCase @Inject constructor()
