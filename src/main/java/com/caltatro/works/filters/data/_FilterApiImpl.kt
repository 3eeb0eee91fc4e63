package com.caltatro.works.filters.data

import callbacks.CallbackDispatcher
import callbacks.FilterApi
import filterdto.FilterLanguageDto
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.util.reflect.typeInfo

internal class _FilterApiImpl (
    val ktorfit: Ktorfit
): FilterApi {

    private val converterHelper: KtorfitConverterHelper = KtorfitConverterHelper(ktorfit)

    public override suspend fun getFilterLanguageSkills(): List<FilterLanguageDto> {
        val _callback =
            CallbackDispatcher<List<FilterLanguageDto>>(this@_FilterApiImpl)
        // Type info for the full generic list lets the converter deserialize each element type.
        val _typeData =
            TypeData.createTypeData(typeInfo = typeInfo<List<FilterLanguageDto>>())
        // The non-null assertion throws NullPointerException if the converter returns null.
        return converterHelper.suspendRequest<List<FilterLanguageDto>>(_typeData, _callback)!!
    }
}
