/*
 * Declares an empty class implementing U_2, with no fields or overridden methods.
 */
package app.camera.quirks;

import androidx.camera.core.impl.U_2;

public class CameraQuirkSeven implements U_2 {
}
