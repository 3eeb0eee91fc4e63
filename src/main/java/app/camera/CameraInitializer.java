/*
 * Constructs a D1_2 from a context, a CameraX configuration object and a tag set, and turns a
 * CameraUnavailableException thrown by that constructor into an InitializationException, so
 * callers handle one checked type.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import com.google.android.gms.internal.measurement.D1_2;

import java.util.LinkedHashSet;

public final class CameraInitializer {
    public static D1_2 createCamera(Context context, Object cameraXConfig, LinkedHashSet tagBundle) throws InitializationException {
        try {
            D1_2 camera = new D1_2(context, cameraXConfig, tagBundle);
            return camera;
        } catch (CameraUnavailableException exception) {
            // The caught exception becomes the cause of the new one.
            InitializationException initializationException = new InitializationException(exception);
            throw initializationException;
        }
    }
}
