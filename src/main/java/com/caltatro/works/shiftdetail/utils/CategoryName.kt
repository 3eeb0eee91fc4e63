package com.caltatro.works.shiftdetail.utils

import app.AppContext
import settings.FlexpoolSettings
import shiftdetail.data.entities.JobCategoryDto

/** The category's name in the app's language, else in the region's, else as the server names it. */
suspend fun categoryName(category: JobCategoryDto, appContext: AppContext, settings: FlexpoolSettings): String =
    category.nameTranslation[appContext.currentLanguage()]
        ?: settings.getCountryCodeIsoAlpha2()?.let { category.nameTranslation[it.lowercase()] }
        ?: category.name
