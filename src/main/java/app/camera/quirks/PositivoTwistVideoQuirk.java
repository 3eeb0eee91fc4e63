/*
 * Excludes one video quality on a single device, matching brand and model case-insensitively, and
 * never asks for a codec workaround.
 */
package app.camera.quirks;

import android.os.Build;

import androidx.camera.core.impl.r_2;
import androidx.camera.video.Quality;

public class PositivoTwistVideoQuirk implements VideoQualityQuirk {

    @Override
	public final boolean needsCodecWorkaround() {

        return false;
    }
    @Override
    public final boolean isQualityExcluded(r_2 codecInfo, Quality quality) {


        boolean isBrandMatch = "positivo".equalsIgnoreCase(Build.BRAND);
        boolean isModelMatch = "twist 2 pro".equalsIgnoreCase(Build.MODEL);

        boolean excludeQuality = isBrandMatch && isModelMatch;

        // All three must hold: the device matches, codecInfo.f() returns 0, and quality is
        // Quality.a.
        return excludeQuality && codecInfo.f() == 0 && quality == Quality.a;
    }
}
