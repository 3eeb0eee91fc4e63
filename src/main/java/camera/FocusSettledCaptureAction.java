/*
 * Filters camera frames by their capture metadata. A session whose result shows focus,
 * auto-exposure and white balance all settled goes on to the parent FrameConsumer's accept, and
 * any other session is closed. The capacity and callback go straight to the parent unchanged.
 */
package camera;

import app.task.util.CaptureResultHolder;
import app.task.util.CaptureSession;

import capture.Camera2CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;

import frames.FrameConsumer;

import callbacks.FrameCallback;

public final class FocusSettledCaptureAction extends FrameConsumer {

    // Passes the frame on only once focus, exposure and white balance have settled; otherwise it is closed.
    public final void proceedIfFocusedAndConverged(CaptureSession captureSession) {

        CaptureResultHolder captureResultHolder = captureSession.getCaptureResult();
        // Only a Camera2CaptureResult carries the metadata. Any other holder leaves result null,
        // and the session is then closed.
        CameraCaptureResult result = captureResultHolder instanceof Camera2CaptureResult

                ? ((Camera2CaptureResult) captureResultHolder).metadata : null;
        // Locked focus and passive focus both count as focused.
        if (result == null || (result.getAfState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED
                && result.getAfState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)) {
            captureSession.close();
        }
        else if (result.getAeState() != CameraCaptureMetaData.AeState.CONVERGED) {
            captureSession.close();
        }
        else if (result.getAwbState() != CameraCaptureMetaData.AwbState.CONVERGED) {
            captureSession.close();
        }
        else {
            // The parent's accept is called directly because this class's own accept override ends
            // in an exception.
            super.accept(captureSession);
        }
    }

    @Override
    public final void accept(Object object) {
        throw null;
    }

    public FocusSettledCaptureAction(int capacity, FrameCallback frameCallback) {
        super(capacity, frameCallback);
    }
}
