// Stand-in for the ID-check vendor's capture SDK (com.ixsafen.android.sdk.capture), which no
// registry serves. The real SDK runs its own camera screens for the document and a selfie and
// uploads them to the vendor under the SDK token. This stand-in has no camera: it takes the flow
// as captured at once and hands the host the result, as the SDK's screens would on finishing.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures

interface Ixsafen {

    /** Runs the capture flow for [fragment]; the result comes to its onActivityResult with [requestCode]. */
    fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig)

    fun handleActivityResult(resultCode: Int, intent: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)
        fun userExited(exitCode: ExitCode)
        fun onError(exception: IxsafenException)
    }
}

enum class ExitCode { USER_LEFT_ACTIVITY, CAMERA_PERMISSION_DENIED }

/** The flow's settings: the SDK token the vendor issued for this check, and the steps to run. */
class IxsafenConfig private constructor(val sdkToken: String?, val flowSteps: List<FlowStep>) {

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var token: String? = null
        private var steps: List<FlowStep> = emptyList()

        fun withSDKToken(token: String): Builder = apply { this.token = token }
        fun withCustomFlow(steps: Array<FlowStep>): Builder = apply { this.steps = steps.toList() }
        fun build(): IxsafenConfig = IxsafenConfig(token, steps)
    }
}

class IxsafenFactory private constructor(val client: Ixsafen) {
    companion object {
        @JvmStatic
        fun create(context: Context): IxsafenFactory = IxsafenFactory(CaptureClient())
    }
}

private const val EXTRA_DOCUMENT_TYPE = "ixsafen.document_type"
private const val EXTRA_FACE = "ixsafen.face"
private const val EXTRA_ERROR = "ixsafen.error"

/** Completes a flow at once: its document step with the first document type, its face step if asked. */
private class CaptureClient : Ixsafen {

    override fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig) {
        val document = config.flowSteps.firstNotNullOfOrNull { it.documentType }
        val result = Intent()
        if (config.sdkToken.isNullOrBlank()) result.putExtra(EXTRA_ERROR, "No SDK token.")
        document?.let { result.putExtra(EXTRA_DOCUMENT_TYPE, it.name) }
        result.putExtra(EXTRA_FACE, FlowStep.CAPTURE_FACE in config.flowSteps)
        val code = if (document == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
        Handler(Looper.getMainLooper()).post { @Suppress("DEPRECATION") fragment.onActivityResult(requestCode, code, result) }
    }

    override fun handleActivityResult(resultCode: Int, intent: Intent?, listener: Ixsafen.IxsafenResultListener) {
        val error = intent?.getStringExtra(EXTRA_ERROR)
        when {
            error != null -> listener.onError(IxsafenException(error))
            resultCode != Activity.RESULT_OK -> listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
            else -> listener.userCompleted(
                Captures(
                    document = intent?.getStringExtra(EXTRA_DOCUMENT_TYPE)?.let { DocumentType.valueOf(it) },
                    face = intent?.getBooleanExtra(EXTRA_FACE, false) == true,
                )
            )
        }
    }
}

enum class DocumentType { PASSPORT, RESIDENCE_PERMIT, NATIONAL_IDENTITY_CARD }
