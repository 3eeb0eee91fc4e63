@file:JvmName("DisplayTextKt")

package text

import java.util.Locale

/** A language's name in the device's language for an ISO 639-1 code such as "nl"; any other text as it is. */
fun displayText(text: String): String =
    if (text.length == 2 && text.all { it in 'a'..'z' }) {
        Locale(text).getDisplayLanguage(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    } else {
        text
    }
