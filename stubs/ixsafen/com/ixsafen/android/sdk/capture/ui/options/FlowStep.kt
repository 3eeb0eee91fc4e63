// Stand-in for the capture SDK's flow steps (see Ixsafen.kt): a document step carries its type
// and the countries it accepts.
package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode

open class FlowStep internal constructor(val documentType: DocumentType? = null, val countries: List<CountryCode> = emptyList()) {
    companion object {
        @JvmField val CAPTURE_FACE = FlowStep()
        @JvmField val FINAL = FlowStep()
    }
}
