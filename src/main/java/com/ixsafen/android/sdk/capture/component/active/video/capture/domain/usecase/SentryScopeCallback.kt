package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase

import functions.AvailableInsurancesCompanion
import io.sentry.B0_2
import io.sentry.C0_2
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Sentry scope callback that stores either the scope's transaction (mode 1) or a copy of
 * its breadcrumbs (any other mode) in [target].
 *
 * As a function it hands an upload error together with [target] to [UploadActiveVideoCaptureUseCase].
 */
class SentryScopeCallback(
    val target: Ref.ObjectRef<Any?>,
    val mode: Int
) : AvailableInsurancesCompanion<Throwable, Any?>, C0_2 {

    override fun apply(throwable: Throwable): Any? {
        return UploadActiveVideoCaptureUseCase.handleUploadError(target, throwable)
    }

    override fun e(other: B0_2) {
        // Every mode other than 1, including zero and negatives, takes the copy branch.
        if (mode == 1) { // Mode Transaction
            target.element = other.b
        } else {
            // A new ArrayList copies the elements, so later changes to other.g do not alter what
            // target holds.
            target.element = ArrayList(other.g)
        }
    }
}
