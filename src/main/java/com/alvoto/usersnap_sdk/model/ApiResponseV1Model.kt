package com.alvoto.usersnap_sdk.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents a 1st layer of responses to known actions from the JS WebView extension
 * @param message Indicates a known action type the JS extension has reported back to the SDK. Typically in this form:
 *
 * "submitted" - triggered when the form was submitted
 *
 * "cancelled" - triggered when the form was closed without submitting
 *
 */
internal data class ApiResponseV1Model(
    @c_2("message") val message: String
)
