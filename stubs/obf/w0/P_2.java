// Stand-in: the obfuscated holder of rowMeasurePolicy; b(arrangement, alignment, composer, changed).
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class P_2 {
    private P_2() {}

    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, d_2.unwrap(composer), changed);
    }
}
