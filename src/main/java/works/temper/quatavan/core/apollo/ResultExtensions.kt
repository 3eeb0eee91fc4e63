/*
 * Maps an Ok value with a transform that may throw, turning any thrown Exception into Err and
 * leaving an existing Err untouched.
 */
package works.temper.quatavan.core.apollo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

inline fun <V, U> Result<V, Exception>.mapCatching(transform: (value: V) -> U): Result<U, Exception> =
    when (this) {
        is Ok -> try {
            Ok(transform(value))
        } catch (e: Exception) {
            Err(e)
        }
        is Err -> this
    }
