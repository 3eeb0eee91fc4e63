package com.alvoto.usersnap_sdk.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents a 2nd layer of responses to known actions from the JS WebView extension
 * @param type The type of event
 * @param isCancel Whether the cancel button was clicked
 * @param message An optional error message (usually returned for error events)
 */
internal data class ApiResponseDataModel(
    @c_2("type") private val type: String?,
    @c_2("isCancel") val isCancel: Boolean?,
    @c_2("message") val message: String?
)
