/*
 * Private set marking visa and work-permit document types as not supported.
 */
package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType

private val NOT_SUPPORTED_DOCUMENTS = setOf(
    DocumentType.VISA,
    DocumentType.WORK_PERMIT
)
