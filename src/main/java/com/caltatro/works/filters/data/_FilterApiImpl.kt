/*
 * Implements FilterApi on Ktorfit. It builds a GET request to the language-filters path under the
 * configured base URL and converts the response into a list of FilterLanguageDto through the
 * converter helper.
 */
package com.caltatro.works.filters.data

import callbacks.FilterApi
import filterdto.FilterLanguageDto
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

internal class _FilterApiImpl (
    val ktorfit: Ktorfit
): FilterApi {

    private val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(ktorfit)

    public override suspend fun getFilterLanguageSkills(): List<FilterLanguageDto> {
        // The path is appended without a separator, so the base URL needs its trailing slash.
        val _callback: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Get
            url.takeFrom(ktorfit.baseUrl + "api/v3/settings/language-filters")
        }
        // Keeps the full generic type so that the converter can decode the list's element type.
        val _typeData =
            TypeData.createTypeData(typeInfo = typeInfo<List<FilterLanguageDto>>())
        // The !! throws a NullPointerException if conversion returns null.
        return converterHelper.suspendRequest<List<FilterLanguageDto>>(_typeData, _callback)!!
    }
}
