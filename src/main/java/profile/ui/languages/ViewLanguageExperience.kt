package profile.ui.languages

import works.temper.freeflex.core.domain.languages.LanguageExperience

/** [LanguagesOverviewAction] that represents that we should view a [LanguageExperience]  */
data class ViewLanguageExperience(val experience: LanguageExperience) :
    LanguagesOverviewAction()
