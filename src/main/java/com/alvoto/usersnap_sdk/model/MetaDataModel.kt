package com.alvoto.usersnap_sdk.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents this device's Usersnap meta data (app/device information - version, OS name/version, device manufacturer & model).
 */
internal data class MetaDataModel(
    @c_2("appIdentifier") private val appIdentifier: String?,
    @c_2("appName") private val appName: String?,
    @c_2("appVersion") private val appVersion: String?,
    @c_2("appBuildVersion") private val appBuildVersion: String?,
    @c_2("deviceOS") private val deviceOS: String?,
    @c_2("deviceModel") private val deviceModel: String?,
    @c_2("deviceName") private val deviceName: String?,
    @c_2("deviceLanguage") private val deviceLanguage: String?,
    @c_2("deviceResolution") private val deviceResolution: String?,
    @c_2("deviceBattery") private val deviceBattery: String?,
    @c_2("usersnapSDKVersion") private val usersnapSDKVersion: String?,
)
