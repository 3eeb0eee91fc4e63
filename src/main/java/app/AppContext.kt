package app

import java.util.Locale

/** The app's settings that the newer modules read from the session. */
class AppContext {
    /** The language the app shows, as a two-letter code. */
    fun currentLanguage(): String = Locale.getDefault().language
}
