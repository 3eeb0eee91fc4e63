/*
 * Offers a titled section holding one full-width tonal button that hands its click straight to the
 * caller, and lenientFormat, a forgiving %s substitution that the index checks use to build their
 * exception messages.
 */
package app.profile.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import filter.FilterSavedSearchSection
import app.ui.TitledSection
import java.util.logging.Level
import java.util.logging.Logger

@Composable
fun SavedFiltersButton(
    data: FilterSavedSearchSection,
    onSavedFiltersClicked: () -> Unit,
) {
    TitledSection(titleRes = R.string.saved_filters_title) {
        FilledTonalButton(
            onClick = onSavedFiltersClicked,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(id = R.string.saved_filters))
        }
    }
}

// Replaces each "%s" in order with an argument; arguments left over are appended in square brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    // All arguments are turned into strings first, so a failing toString is caught and logged here
    // instead of breaking the formatting; a null argument becomes the text "null".
    val values = arrayOfNulls<String>(args.size)
    for (i in args.indices) {
        val arg = args[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The fallback text is the class name plus the identity hash in hex, which does
                // not call the argument's own methods again.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e,
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // Search resumes after the last placeholder, so a "%s" inside a substituted value is never
        // replaced; placeholders beyond the argument count stay as literal "%s", e.g. ("a %s b
        // %s", 1) gives "a 1 b %s".
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are kept rather than lost: ("x=%s", 1, 2, 3) gives "x=1 [2,
    // 3]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}
