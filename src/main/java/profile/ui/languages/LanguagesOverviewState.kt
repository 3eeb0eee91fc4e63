package profile.ui.languages

/** What the languages overview shows: loading, the user's languages, or an error. */
sealed class LanguagesOverviewState

/** [LanguagesOverviewState] while the languages load. */
object LanguagesLoading : LanguagesOverviewState()
