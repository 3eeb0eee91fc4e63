package works.temper.profile.ui.languages.addLanguage

/** Where the add-language screen goes next. */
enum class AddLanguageDirections { BACK, SELECT_LANGUAGE, SELECT_LANGUAGE_LEVEL, BACK_WITH_RESULT }
