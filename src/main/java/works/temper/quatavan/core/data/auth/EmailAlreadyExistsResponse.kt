/*
 * Holds the boolean exists flag read from a JSON response.
 */
package works.temper.quatavan.core.data.auth

import com.google.gson.annotations.SerializedName

data class EmailAlreadyExistsResponse(
    @SerializedName("exists")
    val exists: Boolean,
)
