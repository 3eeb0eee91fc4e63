/*
 * Gson model for the Android section of the payload: a minimum version string plus withdrawn
 * versions.
 */
package works.temper.quatavan.core.data.serverEnvironment

import com.google.gson.annotations.SerializedName

data class SupportedAndroidAppVersionsResponse(
    @SerializedName("minimum")
    val minimum: String,
    @SerializedName("withdrawn")
    val withdrawn: Set<String>,
)
