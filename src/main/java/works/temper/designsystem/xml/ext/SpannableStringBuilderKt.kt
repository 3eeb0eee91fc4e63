package works.temper.designsystem.xml.ext

import android.text.Annotation
import android.text.SpannableStringBuilder

/**
 * Takes the spans annotated with the "arg" key and replaces their range with the supplied params at the specific index.
 *
 * @param args String arguments, for example ["some text"]. Make sure they're in the correct order.
 */
fun SpannableStringBuilder.applyArgAnnotations(vararg args: Any?): SpannableStringBuilder {
    // Each "arg" annotation's value must be an integer index into args, or toInt or the index
    // throws. A non-String arg leaves the span text unchanged.
    getSpans(0, length, Annotation::class.java).forEach { annotation ->
        if (annotation.key == "arg") {
            (args[annotation.value.toInt()] as? String)?.let { substitution ->
                replace(getSpanStart(annotation), getSpanEnd(annotation), substitution)
            }
        }
    }

    return this
}
