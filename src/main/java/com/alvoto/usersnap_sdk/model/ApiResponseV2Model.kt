package com.alvoto.usersnap_sdk.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents a 1st layer of responses to known actions from the JS WebView extension
 * @param event The event type ("open", "close", "error")
 * @param data A data object containing rest of event-specific data
 */
internal data class ApiResponseV2Model(
    @c_2("event") val event: String,
    @c_2("data") val data: ApiResponseDataModel,
)
