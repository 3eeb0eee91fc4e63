package works.temper.freeflex.core.domain.languages

import app.worker.api.WorkerApi
import languages.AddLanguageRequest
import languages.DeleteLanguageRequest

/** The worker's languages, and the languages and levels they pick from, through the profile calls. */
class LanguageRepository(private val workerApi: WorkerApi) {

    suspend fun getLanguages(): List<Language> = workerApi.getLanguages().map { Language(it.iso6391) }

    suspend fun getLevels(): List<LanguageLevel> = workerApi.getLevels().map { LanguageLevel(it.id, it.name) }

    suspend fun getUserLanguages(): List<LanguageExperience> = workerApi.getLanguageLevels().map {
        LanguageExperience(it.id, Language(it.language.iso6391), LanguageLevel(it.level.id, it.level.name))
    }

    /** True when the server took the language. */
    suspend fun addLanguage(language: Language, languageLevel: LanguageLevel): Boolean =
        workerApi.storeLanguageLevels(AddLanguageRequest(language.code, languageLevel.id)).isSuccessful

    /** True when the server removed it. */
    suspend fun deleteLanguage(languageExperience: LanguageExperience): Boolean =
        workerApi.deleteLanguageLevels(DeleteLanguageRequest(languageExperience.id)).isSuccessful
}
