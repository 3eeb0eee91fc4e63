// Stand-in for an internal Intercom SDK type (io.intercom.android.sdk.survey) that the code names:
// a survey's colours parsed for display, with readable text on each.
package io.intercom.android.sdk.survey

import android.graphics.Color
import io.intercom.android.sdk.survey.model.SurveyCustomization

class SurveyUiColors(val background: Int, val onBackground: Int, val button: Int, val onButton: Int)

fun SurveyCustomization.toSurveyUiColors(): SurveyUiColors {
    val background = Color.parseColor(backgroundColor)
    val button = Color.parseColor(buttonColor)
    return SurveyUiColors(background, readableOn(background), button, readableOn(button))
}

private fun readableOn(color: Int): Int {
    val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return if (luminance > 0.5) Color.BLACK else Color.WHITE
}
