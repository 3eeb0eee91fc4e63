// Stand-in for what the capture SDK reports as captured (see Ixsafen.kt).
package com.ixsafen.android.sdk.capture.upload

import com.ixsafen.android.sdk.capture.DocumentType

class Captures(val document: DocumentType?, val face: Boolean)
