package works.temper.freeflex.core.domain.languages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import text.displayText

/** A language the worker speaks, at a level; [id] is the server's id of that pair. */
@Parcelize
data class LanguageExperience(val id: String, val language: Language, val level: LanguageLevel) : Parcelable

/** A language, by its ISO 639-1 code as the server names it; [name] is how the worker reads it. */
@Parcelize
data class Language(val code: String) : Parcelable {
    val name: String get() = displayText(code)
}

/** A level a language is spoken at, as the server lists them. */
@Parcelize
data class LanguageLevel(val id: Int, val name: String) : Parcelable {
    fun displayName(): String = name
}
