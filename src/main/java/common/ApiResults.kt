package common

import results.ApiResult
import results.Failure

/** The exception that stopped the call, or null when it succeeded. */
fun errorOf(result: ApiResult<*>): Exception? = (result as? Failure)?.exception
