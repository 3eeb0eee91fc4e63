/*
 * Contract for video quirks: a codec-workaround flag and a per-quality exclusion test.
 */
package app.camera.quirks;

import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.video.Quality;

public interface VideoQualityQuirk extends U_2 {
	boolean needsCodecWorkaround();
	boolean isQualityExcluded(r_2 codecInfo, Quality quality);
}
