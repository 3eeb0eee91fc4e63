/*
 * Holds current and latest API version numbers plus a release string, with its generated
 * serializer.
 */
package app.legacy.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ApiVersionModel(
    val current: Int,
    val latest: Int,
    val released: String,
)

val ApiVersionModelSerializer: KSerializer<ApiVersionModel> = ApiVersionModel.serializer()
