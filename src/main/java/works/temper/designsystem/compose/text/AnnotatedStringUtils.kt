package works.temper.designsystem.compose.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Wrap all [spannableKeys] with [spanStyle] in [textRes]
 *
 * @param context (e.g LocalContext.current)
 * @param textRes Source of the text
 * @param spannableKeys All keys in string needs to be wrapped
 * @param spanStyle ForegroundColor, BackgroundColor e.g: SpanStyle(background = Red)
 */
fun annotatedStringResource(
    context: Context,
    @StringRes textRes: Int,
    spannableKeys: List<Int>,
    spanStyle: SpanStyle,
): AnnotatedString {
    val text = context.resources.getString(textRes)
    val keys = spannableKeys.map { context.resources.getString(it) }
    val indexes = keys
        .mapNotNull { key ->
            val index = text.indexOf(key)
            when (index == -1) {
                true -> null
                else -> {
                    // The end index is inclusive: a 5-character key at index 10 ends at 14, so
                    // copying resumes at 15.
                    val last = index + (key.length - 1)
                    Triple(index, last, key)
                }
            }
        }
        .sortedBy { it.first }
    if (indexes.isEmpty()) return AnnotatedString(text)
    var startIndex = 0
    return buildAnnotatedString {
        indexes.forEach { (start, end, key) ->
            append(text.subSequence(startIndex, start))
            withStyle(spanStyle) {
                // The key text serves as both the annotation tag and its value.
                pushStringAnnotation(key, key)
                append(key)
            }
            startIndex = end + 1
        }
        if (startIndex < text.length) {
            append(text.subSequence(startIndex, text.length))
        }
    }
}
