/*
 * Returns a Failure's exception, and null for any Success.
 */
package resultext

import result.Failure
import result.RepositoryResult

fun RepositoryResult<*>.errorOrNull(): Exception? = (this as? Failure)?.exception
