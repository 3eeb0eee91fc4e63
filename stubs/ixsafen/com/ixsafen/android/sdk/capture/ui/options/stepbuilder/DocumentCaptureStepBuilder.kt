// Stand-in for the capture SDK's document step builder (see Ixsafen.kt).
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode

class DocumentCaptureStepBuilder private constructor(private val type: DocumentType) {
    private val countries = mutableListOf<CountryCode>()

    fun withCountry(country: CountryCode): DocumentCaptureStepBuilder = apply { countries += country }

    fun build(): FlowStep = FlowStep(type, countries.toList())

    companion object {
        @JvmStatic fun forPassport() = DocumentCaptureStepBuilder(DocumentType.PASSPORT)
        @JvmStatic fun forResidencePermit() = DocumentCaptureStepBuilder(DocumentType.RESIDENCE_PERMIT)
        @JvmStatic fun forNationalIdentity() = DocumentCaptureStepBuilder(DocumentType.NATIONAL_IDENTITY_CARD)
    }
}
