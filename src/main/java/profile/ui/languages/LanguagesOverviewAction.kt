package profile.ui.languages

/** What the user asked for on the languages overview. */
sealed class LanguagesOverviewAction
