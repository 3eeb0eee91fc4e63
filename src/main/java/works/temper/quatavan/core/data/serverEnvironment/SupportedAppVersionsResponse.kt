/*
 * Gson wrapper whose "android" key holds the Android minimum and withdrawn versions.
 */
package works.temper.quatavan.core.data.serverEnvironment

import com.google.gson.annotations.SerializedName

data class SupportedAppVersionsResponse(
    @SerializedName("android")
    val android: SupportedAndroidAppVersionsResponse,
)
