/*
 * Serializable request body carrying one push token, encoded under a fixed serial name rather than
 * its package path.
 */
package selnevo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.legacymodels.request.PushTokenRequestModel")
data class PushTokenRequestModel(val pushToken: String)
