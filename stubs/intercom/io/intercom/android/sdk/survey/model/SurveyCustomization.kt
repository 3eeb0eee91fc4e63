// Stand-in for an internal Intercom SDK type (io.intercom.android.sdk.survey.model) that the code
// names: a survey's colours as hex strings. The last two parameters are the Kotlin default-argument
// mask and marker that the code's decompiled call passes.
package io.intercom.android.sdk.survey.model

import kotlin.jvm.internal.DefaultConstructorMarker

class SurveyCustomization(val backgroundColor: String, val buttonColor: String) {
    constructor(backgroundColor: String?, buttonColor: String?, defaults: Int, marker: DefaultConstructorMarker?) :
        this(
            if (defaults and 1 != 0 || backgroundColor == null) "#FFFFFF" else backgroundColor,
            if (defaults and 2 != 0 || buttonColor == null) "#000000" else buttonColor,
        )
}
