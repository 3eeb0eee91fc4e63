/*
 * Submits a BSN number through the API and maps the HTTP status code of the response to an
 * outcome.
 */
package works.temper.jobapplication.data

import javax.inject.Inject

import works.temper.quatavan.core.data.bsn.SubmitBSNNumber
import works.temper.quatavan.core.network.TemperApi

class BSNRepository @Inject constructor(
    private val temp: TemperApi
) {

    suspend fun updateBSNNumber(ssnNumber: String): Boolean {
        val number = SubmitBSNNumber(ssnNumber, true)
        val response = temp.updateSSNNumber(number)
        // A 200 gives true and a 422 throws IllegalArgumentException for the caller to catch. Any
        // other status gives false.
        return when(response.code()) {
            200 -> true
            422 -> throw IllegalArgumentException()
            else -> false
        }
    }
}
