package callbacks

import filterdto.FilterLanguageDto

/** The filters' REST calls (Ktorfit); `_FilterApiImpl` implements it. */
interface FilterApi {
    suspend fun getFilterLanguageSkills(): List<FilterLanguageDto>
}
