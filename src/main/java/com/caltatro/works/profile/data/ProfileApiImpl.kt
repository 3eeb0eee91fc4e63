/*
 * Fetches profile alerts through Ktorfit. A GET request to the base URL plus profile_alerts is
 * built, then the converter helper, given the ProfileAlertsDto type data, runs it and decodes the
 * response.
 */
package com.caltatro.works.profile.data

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import profileapi.ProfileApi
import app.profile.alerts.ProfileAlertsDto

class _ProfileApiImpl(private val ktorfit: Ktorfit) : ProfileApi {

    private val converterHelper = KtorfitConverterHelper(ktorfit)

    override suspend fun getProfileAlerts(): ProfileAlertsDto {
        val request: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
            url {
                // This is plain string concatenation, so the base URL needs its trailing slash.
                takeFrom(ktorfit.baseUrl + "profile_alerts")
            }
        }

        // A null result from the helper throws here.
        return converterHelper.suspendRequest<ProfileAlertsDto>(
            TypeData.createTypeData(typeInfo = typeInfo<ProfileAlertsDto>()),
            request
        )!!
    }
}
